/*
 * Backs the not-uploaded screen: it reads and edits offline survey records in the local Realm
 * database and sends answers and audio to the server. Each database or JSON task is wrapped in an
 * Observable that emits one value and completes, or passes the caught exception to onError. Each
 * observable is handed with its observer to the base class's addDisposableObserveOnMain. The
 * caller drives the upload order: scan the answer JSON for files, upload audio, post the answers,
 * then mark the record uploaded with updateDbById.
 */
package com.fentebex.home.surveyer.offline_data.not_upload.model;

import android.text.TextUtils;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.home.surveyer.offline_data.not_upload.api.NotUploadApi;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotUploadRepository extends BaseRepository {
    private NotUploadApi notUploadApi;

    public NotUploadRepository() {
        // The API proxy is created once per repository from the base class's retrofitManager.
        notUploadApi = retrofitManager.createRs(NotUploadApi.class);
    }


    /**
     * Emits this user's records still flagged isUpload 0, newest saveDate first; when none match
     * it emits an empty list, not an error.
     */
    public void getNotUploadDataList(long userId,BaseObserver<List<OfflineDataBean>> baseObserver) {
        ObservableOnSubscribe<List<OfflineDataBean>> observableOnSubscribe = emitter -> {
            try {
                Realm realm = RealmUtils.getRealm();
                // The query runs inside a transaction, and the result is emitted and completed
                // before the transaction block returns.
                realm.executeTransaction(realm1 -> {
                    List<OfflineDataBean> offlineDataBeans = new ArrayList<>();
                    RealmQuery<OfflineDataBean> query = realm1.where(OfflineDataBean.class);
                    query.equalTo("isUpload", 0);
                    query.equalTo("userId", userId);
                    // 获取所有没有上传的
                    RealmResults<OfflineDataBean> runtimeEvents = query.findAllSorted("saveDate", Sort.DESCENDING);
                    if (runtimeEvents != null && runtimeEvents.size() > 0){
                        // Detached copies are emitted because managed Realm results stay bound to
                        // the Realm instance and thread that produced them.
                        offlineDataBeans = realm1.copyFromRealm(runtimeEvents);
                    }
                    emitter.onNext(offlineDataBeans);
                    emitter.onComplete();
                });
            } catch (Exception e) {
                emitter.onError(e);
            }
        };
        Observable<List<OfflineDataBean>> observable = Observable.create(observableOnSubscribe);
        addDisposableObserveOnMain(observable, baseObserver);
    }


    //获取需要上传音频或照片的路径
    public void getuploadFilePath(String detailsJson, BaseObserver<ArrayList<UploadFileBean>> baseObserver) {
        ObservableOnSubscribe<ArrayList<UploadFileBean>> observableOnSubscribe = emitter -> {
            try {
                ArrayList<UploadFileBean> fileList = new ArrayList<>();
                // Text that is not valid JSON throws here and reaches the observer as an error
                // instead of an empty list.
                JSONObject jsonObject = new JSONObject(detailsJson);
                JSONArray jsonArray = jsonObject.optJSONArray("answers");
                // 遍历answers
                if(jsonArray != null && jsonArray.length()> 0){
                    for (int i = 0,size = jsonArray.length(); i<size; i++) {
                        JSONArray answerBeanArray = jsonArray.optJSONArray(i);
                        // Inner entries that are not arrays, or are empty, are skipped; a
                        // non-object item inside a non-empty array makes getJSONObject throw,
                        // which ends the whole scan with onError.
                        if (answerBeanArray != null && answerBeanArray.length() != 0) {
                            //遍历answerBeanArray
                            for (int j = 0,length = answerBeanArray.length(); j<length; j++) {
                                JSONObject answerBean = answerBeanArray.getJSONObject(j);
                                if (answerBean != null) {
                                    String qtype = answerBean.optString("qtype");
                                    String answer = answerBean.optString("answer");
                                    // Other qtypes and answers with empty text are ignored, e.g.
                                    // {"qtype":"q_text","answer":"yes"} adds nothing.
                                    if (!TextUtils.isEmpty(qtype) && !TextUtils.isEmpty(answer)) {
                                        switch (qtype) {
                                            case "q_audio":
                                                fileList.add(new UploadFileBean(qtype, answer));
                                                break;
                                            case "q_photo":
                                                fileList.add(new UploadFileBean(qtype, answer));
                                                break;
                                            case "q_video":
                                                fileList.add(new UploadFileBean(qtype, answer));
                                                break;
                                            case "q_photos":
                                                fileList.add(new UploadFileBean(qtype, answer));
                                                break;
                                            case "q_sign":
                                                fileList.add(new UploadFileBean(qtype, answer));
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                emitter.onNext(fileList);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        };
        Observable<ArrayList<UploadFileBean>> observable = Observable.create(observableOnSubscribe);
        addDisposableObserveOnMain(observable, baseObserver);
    }

    //音频上传
    public void uploadAudioFile(String audioFile,BaseObserver<BaseDataBean<UploadResultBean>> observer) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // 创建文件参数
        File file = new File(audioFile);
        // OkHttp reads the file when the body is written, not here, so a missing file is not
        // detected in this method.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBodyBuilder.addFormDataPart("file", file.getName(), fileBody);

        // 构建最终的 RequestBody
        MultipartBody requestBody = multipartBodyBuilder.build();
        // Only the parts of the built body are passed on; the Multipart API method wraps them in a
        // new form request.
        List<MultipartBody.Part> parts = requestBody.parts();
        addDisposableObserveOnMain(notUploadApi.audioUpload(parts),observer);
    }

    //发布答案
    public void postAnswer(String detailsJson,BaseObserver<BaseDataBean<SaveAnswerResultBean>> observer) {
        // detailsJson is sent unchanged as the UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), detailsJson);
        addDisposableObserveOnMain(notUploadApi.postAnswer(requestBody),observer);
    }

    //修改数据库
    public void updateDbById(long id,long sampleId,String detailsJson,BaseObserver<String> baseObserver) {
        ObservableOnSubscribe<String> observableOnSubscribe = emitter -> {
            try {
                Realm realm = RealmUtils.getRealm();
                realm.executeTransaction(realm1 -> {
                    OfflineDataBean offlineDataBean = realm1.where(OfflineDataBean.class)
                            .equalTo("id",id)
                            .findFirst();
                    if (offlineDataBean != null){
                        offlineDataBean.setIsUpload(1);
                        offlineDataBean.setDetailsJson(detailsJson);
                        offlineDataBean.setSampleId(sampleId);
                    }
                    // The empty string only signals completion and carries no data.
                    emitter.onNext("");
                    emitter.onComplete();
                });
            } catch (Exception e) {
                emitter.onError(e);
            }
        };
        Observable<String> observable = Observable.create(observableOnSubscribe);
        addDisposableObserveOnMain(observable,baseObserver);
    }

    /**
     * Deletes each listed id's record in one transaction and emits an empty string on success; an
     * empty list deletes nothing and still succeeds.
     */
    public void deleteOfflineDatas(List<Long> ids,BaseObserver<String> observer) {
        ObservableOnSubscribe<String> observableOnSubscribe = emitter -> {
            try {
                Realm realm = RealmUtils.getRealm();
                realm.executeTransaction(realm1 -> {
                    // All deletions share the transaction, so an exception partway through cancels
                    // the ones already made.
                    for (long id:ids) {
                        OfflineDataBean offlineData = realm1.where(OfflineDataBean.class).equalTo("id", id).findFirst();
                        offlineData.deleteFromRealm();
                    }
                    emitter.onNext("");
                    emitter.onComplete();
                });
            } catch (Exception e) {
                emitter.onError(e);
            }
        };
        Observable<String> observable = Observable.create(observableOnSubscribe);
        addDisposableObserveOnMain(observable,observer);
    }
}
