/*
 * Turns a local image path into a one-part multipart form and calls AddFaceApi. The resulting
 * Observable and the caller's observer go to addDisposableObserveOnMain from BaseRepository.
 * addFace also sends six text fields as a string map, while ocrId sends the image alone.
 */
package com.fentebex.home.common.add_face.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.add_face.api.AddFaceApi;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddFaceRepository extends BaseRepository {
    /**
     * Built once per repository from the inherited retrofitManager and used by both calls.
     */
    private AddFaceApi api = retrofitManager.createRs(AddFaceApi.class);


    public void addFace(String userName, String idNumber, String gender,
                        String nation, String address, String birthdate,
                        String filePath, BaseObserver<BaseDataBean<AddFaceResultBean>> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is not checked; a null filePath throws NullPointerException in the File
        // constructor before any request starts.
        File file = new File(filePath);
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imgBody);
        // Only the parts are kept because the interface takes a @Part list; the single part is
        // named "file" and carries the file's own name.
        List<MultipartBody.Part> parts = builder.build().parts();

        // Each entry becomes its own text part through @PartMap, with these keys as the field
        // names.
        Map<String, String> maps=new HashMap<>();
        maps.put("userName",userName);
        maps.put("nation",nation);
        maps.put("gender",gender);
        maps.put("birthdate",birthdate);
        maps.put("address",address);
        maps.put("idNumber",idNumber);


        addDisposableObserveOnMain(api.addFace(parts,maps), observer);

    }

    public void ocrId(String filePath,BaseObserver<BaseDataBean<OcrIdResultBean>> observer){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imgBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposableObserveOnMain(api.ocrId(parts), observer);
    }
}
