/*
 * Drives feedback submission and feedback history for the UI. Submission uploads the chosen
 * pictures one at a time: each successful upload's callback appends the returned URL and starts
 * the next upload, and the last one sends the feedback with all URLs joined by commas. index,
 * localMedias and stringBuilder carry that chain's state between callbacks and are reset at the
 * start of every uploadAndFeedBack. Results reach the UI through feedBackEvent and
 * feedBackRecordEvent, plus the inherited loading, error and empty-page events.
 */
package com.fentebex.home.common.feedback.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.feedback.model.FeedBackRecordListBean;
import com.fentebex.home.common.feedback.model.FeedBackRepository;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackViewModel extends BaseViewModel<FeedBackRepository> {

    public MutableLiveData<String> feedBackEvent = new MutableLiveData<>();
    public MutableLiveData<List<FeedBackRecordListBean>> feedBackRecordEvent = new MutableLiveData<>();
    /**
     * The pictures of the current submission; upload callbacks read the next one from here.
     */
    private ArrayList<LocalMedia> localMedias;
    /**
     * Counts successful uploads, which is also the position of the next picture to upload.
     */
    private int index = 0;
    /**
     * Accumulates the uploaded URLs for the current submission.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    public FeedBackViewModel(Application application) {
        super(application);
    }

    /**
     * 上传文件和问题反馈
     */
    public void uploadAndFeedBack(String title , String contont , ArrayList<LocalMedia> localMedias){
        loadingEvent.postValue(true);
        // Clears URLs left from an earlier submission, which would otherwise be prefixed to the
        // new list.
        stringBuilder.delete(0 , stringBuilder.length());
        index = 0;
        this.localMedias = localMedias;
        // With an empty list, nothing is uploaded and the feedback goes out without pictures.
        if(localMedias.size() > index){
            LocalMedia localMedia = localMedias.get(index);
            // The compressed copy of each picture is what gets uploaded.
            uploadFile(title ,contont , localMedia.getCompressPath());
        }else{
            feedBack(title , contont , "");
        }
    }

    private void uploadFile(String title , String contont ,String file){
        mRepository.uploadFile(file, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> bean) {
                // The chain only moves on when the response carries data.
                if(bean != null && bean.getData() != null){
                    // Only the first URL has no leading comma; for example, three uploads
                    // returning a, b and c build "a,b,c".
                    if(index == 0){
                        stringBuilder.append(bean.getData().getUrl());
                    }else{
                        stringBuilder.append(",");
                        stringBuilder.append(bean.getData().getUrl());
                    }
                    index++;
                    // Example with two pictures: after the first upload index is 1, so the second
                    // is uploaded; after that index is 2, so the feedback is sent.
                    if(localMedias.size() > index){
                        uploadFile(title , contont , localMedias.get(index).getCompressPath());
                    }else{
                        feedBack(title , contont , stringBuilder.toString());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed upload ends the chain without sending the feedback, so the loading
                // state is cleared here.
                ToastUtil.showCenterToast(msg);
                loadingEvent.postValue(false);
            }
        });
    }

    private void feedBack(String title , String contont ,String picPaths){
        mRepository.feedBack(title , contont , picPaths, new BaseObserver<BaseDataBean>() {

            @Override
            public void onSuccess(BaseDataBean bean) {
                // The server's message is handed to the UI as the result of the submission.
                feedBackEvent.postValue(bean.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                // Clears the loading state that uploadAndFeedBack turned on.
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void getFeedBackRecord(long messageUser, int pageNum , int pageSize) {
        mRepository.getFeedBackRecord(messageUser , pageNum , pageSize ,new BaseObserver<BaseDataBean<List<FeedBackRecordListBean>>>() {

            @Override
            public void onSuccess(BaseDataBean<List<FeedBackRecordListBean>> beans) {
                List<FeedBackRecordListBean> listBeans  = beans.getData();
                // A null or empty list on any page signals an empty page instead of posting an
                // empty list.
                if(listBeans == null || listBeans.size()== 0){
                    emptyPageEvent.postValue(true);
                }else{
                    feedBackRecordEvent.postValue(listBeans);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }



}
