/*
 * Reads and writes offline answer records in Realm, starts a recorder and uploads a file. Each
 * operation is wrapped in an Observable and handed with its observer to addDisposableObserveOnMain
 * from BaseRepository. Records are found by their "id" field inside executeTransaction. Found
 * results are emitted as plain values or detached copies, so callers never hold live Realm
 * objects.
 */
package com.fentebex.home.surveyer.task.taskh5.model;

import android.text.TextUtils;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;
import com.fentebex.home.surveyer.task.taskh5.api.TaskH5Api;
import com.zc.RecordDemo.AndroidLameRecorder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TaskH5Repository extends BaseRepository {
    private TaskH5Api api;

    public TaskH5Repository() {
        // retrofitManager is inherited from BaseRepository and supplies the Retrofit
        // implementation of TaskH5Api.
        api = retrofitManager.createRs(TaskH5Api.class);
    }

    /**
     * Overwrites the details JSON, start date and audio file of the record whose id equals dbPkId,
     * then emits a copy of it. When no record matches, the emitter gets neither a value nor
     * completion, so the observer waits.
     */
    public void saveAnswerToDb(long dbPkId, String detailsJson, String startDate,String audioFile,boolean isOnlyAnwser,BaseObserver<OfflineDataBean> observer) {
        addDisposableObserveOnMain(
                Observable.create((ObservableEmitter<OfflineDataBean> emitter) -> {
                    try {
                        RealmUtils.getRealm().executeTransaction((realm) -> {
                            //根据ID 全部修改
                            String reDetailsJson = detailsJson;
                            OfflineDataBean bean = realm.where(OfflineDataBean.class).equalTo("id", dbPkId).findFirst();
                            if (bean != null) {
                                // With isOnlyAnwser set, the stored beginTime and endTime are
                                // carried into the new JSON. If the old JSON has beginTime 1000
                                // and endTime 5000, the saved JSON gets those two values. A
                                // missing key gives 0 through optLong.
                                if (isOnlyAnwser){
                                    try {
                                        String oldDetailsJson = bean.getDetailsJson();
                                        if (!TextUtils.isEmpty(oldDetailsJson)){
                                            JSONObject jsonObject1= new JSONObject(oldDetailsJson);
                                            long beginTime = jsonObject1.optLong("beginTime");
                                            long endTime = jsonObject1.optLong("endTime");
                                            JSONObject jsonObject= new JSONObject(reDetailsJson);
                                            jsonObject.putOpt("beginTime",beginTime);
                                            jsonObject.putOpt("endTime",endTime);
                                            // Removes every backslash from the serialized text,
                                            // including the escape that JSONObject writes before
                                            // forward slashes.
                                            reDetailsJson = jsonObject.toString().replace("\\","");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                bean.setDetailsJson(reDetailsJson);
                                bean.setStartDate(startDate);
                                bean.setAudioFile(audioFile);
                                // copyFromRealm returns an unmanaged object, which stays readable
                                // after the transaction closes.
                                emitter.onNext(realm.copyFromRealm(bean));
                                emitter.onComplete();
                            }
                        });
                    } catch (Exception e) {
                        emitter.onError(e);
                    }

                }), observer);
    }

    /**
     * The parameter called taskId is matched against the record's "id" field. Only the details
     * JSON string is emitted. A missing record emits nothing and never completes.
     */
    public void querryAnswerByDbPkId(long taskId, BaseObserver<String> observer) {
        addDisposableObserveOnMain(
                Observable.create((ObservableEmitter<String> emitter) -> {
                    try {
                        RealmUtils.getRealm().executeTransaction((realm) -> {
                            //根据ID 查看记录
                            OfflineDataBean bean = realm.where(OfflineDataBean.class).equalTo("id", taskId).findFirst();
                            if (bean != null) {
                                emitter.onNext(bean.getDetailsJson());
                                emitter.onComplete();
                            }

                        });
                    } catch (Exception e) {
                        emitter.onError(e);
                    }

                }), observer);
    }

    /**
     * Emits the absolute WAV path that the recorder reports right after startRecording returns. An
     * exception thrown by the recorder goes to onError.
     */
    public void startRecording(AndroidLameRecorder recorder, String filePath, BaseObserver<String> observer){
        addDisposableObserveOnMain(
                Observable.create((ObservableEmitter<String> emitter) -> {
                    try {
                        recorder.startRecording(filePath);
                        emitter.onNext(recorder.getWavFileAbsolutePath());
                        emitter.onComplete();
                    }catch (Exception e){
                        emitter.onError(e);
                    }
                }),observer);
    }

    /**
     * Wraps the file in one form-data part named "file" that carries the file's own name. The
     * multipart body is built only to take its parts list, which the upload method expects.
     */
    public void uploadFile(String filePath, BaseObserver<BaseDataBean<UploadResultBean>> observer){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposableObserveOnMain(api.upload(parts),observer);
    }

}
