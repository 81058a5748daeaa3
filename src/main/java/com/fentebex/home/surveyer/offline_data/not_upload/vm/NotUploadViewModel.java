/*
 * Drives the not-uploaded screen: it loads the user's pending offline records and, for one record,
 * runs the upload chain, reporting progress and results through LiveData. The public postAnswer
 * checks the record, then the answer JSON is scanned for attached files. If files are found, the
 * user is sent to the file-upload screen with the record's data. Otherwise an optional audio file
 * is uploaded and its URL spliced into the JSON, the answers are posted and the local record is
 * marked uploaded. UploadingEvent turns true when the scan starts and false wherever the chain
 * stops.
 */
package com.fentebex.home.surveyer.offline_data.not_upload.vm;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.offline_data.not_upload.model.NotUploadRepository;
import com.fentebex.home.surveyer.offline_data.not_upload.model.SaveAnswerResultBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadFileBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import java.util.ArrayList;
import java.util.List;

public class NotUploadViewModel extends BaseViewModel<NotUploadRepository> {
    /**
     * Posted only with a non-empty list; an empty or null result posts emptyPageEvent instead.
     */
    public MutableLiveData<List<OfflineDataBean>> getNotUploadDataListEvent = new MutableLiveData<>();
    /**
     * True while an upload chain runs for a record, false once it stops, whether by error, by
     * handing over to the file screen or after the database update.
     */
    public MutableLiveData<Boolean> UploadingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteOfflineDatasEvent = new MutableLiveData<>();

    /**
     * True when the record was marked uploaded locally after a successful post, false if that
     * database update failed.
     */
    public MutableLiveData<Boolean> updateDbEvent = new MutableLiveData<>();

    public NotUploadViewModel(Application application) {
        super(application);
    }

    /**
     * loadingEvent goes true at subscription start and false at the end, around the list or
     * empty-page result.
     */
    public void getNotUploadDataList(long userId){
        mRepository.getNotUploadDataList(userId, new BaseObserver<List<OfflineDataBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(List<OfflineDataBean> offlineDataBeans) {
                if (offlineDataBeans == null || offlineDataBeans.size() == 0){
                    emptyPageEvent.postValue(true);
                    return;
                }
                getNotUploadDataListEvent.postValue(offlineDataBeans);
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void postAnswer(OfflineDataBean offlineDataBean){
        // A record with no answers JSON is refused with a toast showing contract number, task id
        // and id, before any network or database work.
        if (offlineDataBean==null) return;

        if (TextUtils.isEmpty(offlineDataBean.getDetailsJson())){
            ToastUtil.showCenterToast("此["
                            + offlineDataBean.getContractNo()
                            + offlineDataBean.getTaskId()
                            + offlineDataBean.getId()
                            +"]问卷未答题，无法上传");
            return;
        }

        getuploadFilePath(offlineDataBean);
    }

    /**
     * 获取需要上传的照片和音频
     * @param offlineDataBean
     */
    private void getuploadFilePath(OfflineDataBean offlineDataBean) {
        mRepository.getuploadFilePath(offlineDataBean.getDetailsJson(), new BaseObserver<ArrayList<UploadFileBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                UploadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(ArrayList<UploadFileBean> result) {
                // With no attached files, the answers are posted directly, after an audio upload
                // when the record has an audio path.
                if (result.isEmpty()){
                    if (!TextUtils.isEmpty(offlineDataBean.getAudioFile())) {
                        //上传音频
                        uploadAudioFile(offlineDataBean);
                    }else {
                        postAnswer(offlineDataBean.getDetailsJson(),offlineDataBean);
                    }
                }else {
                    // Attached files are handled by the file-upload screen, so this chain stops
                    // here and hands over the answers JSON, audio path and record id.
                    UploadingEvent.postValue(false);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("fileList",result);
                    bundle.putString("detailsJson",offlineDataBean.getDetailsJson());
                    bundle.putString("audioFile",offlineDataBean.getAudioFile());
                    bundle.putLong("id",offlineDataBean.getId());
                    ARouter.getInstance().build("/offline_data/UploadFileListActivity")
                            .with(bundle)
                            .navigation();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);
                UploadingEvent.postValue(false);
            }
        });
    }

    /**
     * 音频上传
     * @param offlineDataBean
     */
    private void uploadAudioFile(OfflineDataBean offlineDataBean) {
        mRepository.uploadAudioFile(offlineDataBean.getAudioFile(), new BaseObserver<BaseDataBean<UploadResultBean>>() {

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> result) {
                if (result!=null && result.getData()!=null){
                    String detailsJson = offlineDataBean.getDetailsJson();
                    // Inserts the uploaded URL as the first key of the top-level object, taking
                    // the first "{" in the text as its start, e.g. {"answers":[]} with URL u
                    // becomes {"audioFile":"u","answers":[]}.
                    detailsJson = detailsJson.replaceFirst("\\{","{\"audioFile\":\""+result.getData().getUrl()+"\",");
                    postAnswer(detailsJson,offlineDataBean);
                }else {
                    ToastUtil.showCenterToast("音频上传失败");
                    UploadingEvent.postValue(false);
                }
            }

            @Override
            public void onError(int code, String msg) {

                UploadingEvent.postValue(false);
            }
        });
    }

    /**
     * 上传数据答案
     * @param detailsJson
     * @param offlineDataBean
     */
    private void postAnswer(String detailsJson, OfflineDataBean offlineDataBean) {
        mRepository.postAnswer(detailsJson,new BaseObserver<BaseDataBean<SaveAnswerResultBean>>() {
            @Override
            public void onSuccess(BaseDataBean<SaveAnswerResultBean> result) {
                ToastUtil.showCenterToast("上传成功");
                // A response with no data still counts as success and stores sampleId 0 with the
                // posted JSON.
                if (result.getData()==null) {
                    updateDB(offlineDataBean.getId(),0L,detailsJson);
                }else{
                    updateDB(offlineDataBean.getId(),result.getData().getSampleId(),detailsJson);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);

                UploadingEvent.postValue(false);
            }

        });
    }

    /**
     * 上传成功修改数据库
     * @param id
     */
    private void updateDB(long id,long sampleId,String detailsJson) {
        // UploadingEvent is cleared in onEnd so the chain's progress stops whether or not the
        // database update succeeded.
        mRepository.updateDbById(id,sampleId,detailsJson,new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {

                updateDbEvent.postValue(true);
            }

            @Override
            public void onError(int code, String msg) {

                updateDbEvent.postValue(false);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                UploadingEvent.postValue(false);
            }
        });
    }

    /**
     * The outcome is reported only through deleteOfflineDatasEvent; no loading or uploading events
     * are posted.
     */
    public void deleteOfflineDatas(List<Long> ids){
        mRepository.deleteOfflineDatas(ids, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                deleteOfflineDatasEvent.postValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                deleteOfflineDatasEvent.postValue(false);
            }
        });
    }
}
