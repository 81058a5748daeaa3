package com.fentebex.home.common.verify_face_idcard.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.verify_face_idcard.api.VerifyFaceIdcardApi;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VerifyFaceIdcardRepository extends BaseRepository {
    private VerifyFaceIdcardApi api = retrofitManager.createRs(VerifyFaceIdcardApi.class);

    public void detectStandardByIdCardImage(String faceImagePath, String idCardImagePath, BaseObserver<BaseDataBean<FaceAndIdcardVerifyResultBean>> baseObserver) {
        // This builder is only used to produce named parts. Retrofit's @Multipart builds its own
        // request body from the parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File faceFile = new File(faceImagePath);
        File idCardFile = new File(idCardImagePath);
        RequestBody faceImageFile = RequestBody.create(MediaType.parse("multipart/form-data"), faceFile);
        RequestBody idCardImageFile = RequestBody.create(MediaType.parse("multipart/form-data"), idCardFile);
        // The server reads the form fields FaceImage and IdCardImage. The file names sent are
        // taken from the given paths.
        builder.addFormDataPart("FaceImage", faceFile.getName(), faceImageFile);
        builder.addFormDataPart("IdCardImage", idCardFile.getName(), idCardImageFile);
        // Only the parts are passed on, so the type and boundary set on this builder are not part
        // of the request.
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposableObserveOnMain(api.detectStandardByIdCardImage(parts), baseObserver);
    }

}
