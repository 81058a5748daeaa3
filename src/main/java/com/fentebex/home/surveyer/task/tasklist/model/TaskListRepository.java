/*
 * Brings together remote task data and the local Realm store for the task list. Network calls go
 * through the Retrofit TaskListApi, and local work is wrapped in Observable.create, so every
 * result reaches a BaseObserver through the base class helpers. A task is downloaded as a zip
 * under the app files directory. saveTaskToDb then unzips it next to the archive and records a
 * DownloadTaskBean keyed by task id, and getDbData lists those records. saveOfflineData writes an
 * OfflineDataBean built from a task and its DownloadTaskBean, and clearDownloadTaskFiles removes
 * the record and its unzipped folder.
 */
package com.fentebex.home.surveyer.task.tasklist.model;

import com.google.gson.Gson;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.DownloadTaskBean;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.FileUtil;
import com.fentebex.home.HomeApplication;
import com.fentebex.home.surveyer.task.tasklist.api.TaskListApi;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * @description: 任务列表仓库类
 */
public class TaskListRepository extends BaseRepository {

    /**
     * Created once per repository from the inherited retrofitManager.
     */
    private TaskListApi api = retrofitManager.createRs(TaskListApi.class);

    public void getTaskList(long projectId, long taskId, int status, int pageNum, int pageSize, BaseObserver<BaseDataBean<List<TaskListBean>>> observer){
        // Sorting is fixed to startDate descending; callers choose only filters and paging.
        Observable<BaseDataBean<List<TaskListBean>>> observable = api.getTaskList("desc", "startDate",taskId, projectId, status,pageNum, pageSize);
        addDisposableObserveOnMain(observable,observer);
    }

    public void downLoadTask(long taskId, BaseObserver<String> observer){
        // For task 42 this is <filesDir>/downloadQuestion/42.zip; saveTaskToDb and
        // clearDownloadTaskFiles derive their paths from this same layout.
        String path = HomeApplication.getAppContext().getFilesDir().getAbsolutePath() +
                File.separator + "downloadQuestion" +
                File.separator + taskId + ".zip";
        Observable<ResponseBody> observable = api.downloadTask(taskId);
        // The download helper gets the target path and reports to a String observer, whose value
        // the ViewModel passes on as the saved zip's path.
        addDisposableObserveForDownload(observable,observer,path);

    }

    //解压并存储到数据库
    public void saveTaskToDb(String path, TaskListBean taskListBean, BaseObserver<DownloadTaskBean> observer){
        Observable<DownloadTaskBean> observable = Observable.create(emitter -> {
            try{
                // Strips ".zip" to get the extraction folder, e.g. .../downloadQuestion/42.zip
                // becomes .../downloadQuestion/42; every occurrence in the path is removed.
                String unZipPath = path.replace(".zip", "");
                FileUtil.unZip(path,unZipPath);
                //保存到数据库
                Realm realm = RealmUtils.getRealm();
                // The lookup and the create run in one transaction, so a repeat call for the same
                // task finds the first record instead of creating a second one.
                realm.executeTransaction((it) -> {
                    DownloadTaskBean findBean = it.where(DownloadTaskBean.class).equalTo("taskId",taskListBean.getSurveyTaskId()).findFirst();
                    if (findBean == null){
                        // createObject with a primary key fails if that key already exists, which
                        // is why the existing record is looked up first.
                        DownloadTaskBean downloadTaskBean = it.createObject(DownloadTaskBean.class,taskListBean.getSurveyTaskId());//由于该类taskId预先指定为主键，故此数据存在与否，等同于该任务是否下载
                        // Points at the unzipped index.html as a file: URL.
                        downloadTaskBean.setPath("file:" + unZipPath + File.separator + "index.html");
                        downloadTaskBean.setDownloadDate(new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date()));
                        downloadTaskBean.setUserId(taskListBean.getUserId());//下发者ID
                        downloadTaskBean.setProjectName(taskListBean.getProjectName());
                        // Keeps the whole task as JSON so it can be restored without the server.
                        downloadTaskBean.setTaskJson(new Gson().toJson(taskListBean));//存储bean对象为json
                        // copyFromRealm detaches the object so observers can use it after the
                        // transaction ends.
                        emitter.onNext(it.copyFromRealm(downloadTaskBean));
                        emitter.onComplete();
                    } else {
                        // An existing record is returned unchanged; a new download does not
                        // refresh its path, date or JSON.
                        emitter.onNext(it.copyFromRealm(findBean));
                        emitter.onComplete();
                    }
                });
            }catch (Exception e){
                // Unzip failures and transaction errors both end the stream here.
                emitter.onError(e);
            }
        });

        addDisposableObserveOnMain(observable,observer);
    }

    public void getDbData(BaseObserver<List<DownloadTaskBean>> observer){
        Observable<List<DownloadTaskBean>> observable = Observable.create((emitter) -> {
            try {
                Realm realm = RealmUtils.getRealm();
                realm.executeTransaction((it -> {
                    RealmResults<DownloadTaskBean> result = it.where(DownloadTaskBean.class).findAll();
                    // An empty table is reported as an error, not as an empty list.
                    if (result != null && result.size() > 0){
                        //查询结果不能直接发射，需要使用copyFromRealm将数据拷贝出realm后再处理
                        List<DownloadTaskBean> list = it.copyFromRealm(result);
                        if (list != null && list.size()>0){
                            emitter.onNext(list);
                            emitter.onComplete();
                        }else {
                            emitter.onError(new Exception("数据为空"));
                        }
                    } else {
                        emitter.onError(new Exception("数据为空"));
                    }

                }));
            } catch (Exception e) {
                emitter.onError(e);
            }

        });
        addDisposableObserveOnMain(observable,observer);
    }

    //保存一条离线数据
    public void saveOfflineData(TaskListBean taskListBean, String contractorNo, BaseObserver<TaskListBean> observer){
        Observable<TaskListBean> observable = Observable.create(emitter -> {
            try {
               RealmUtils.getRealm().executeTransaction((it)->{
                   String saveDate = new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date());
                   //离线数据的id为当前最大id+1
                   Number number = it.where(OfflineDataBean.class).max("id");
                   // The next id is one past the current maximum, or 1 when the table is empty,
                   // e.g. a maximum of 7 gives 8.
                   long pkId = number != null ? number.intValue() + 1 :1;
                   // Mutates the caller's bean before serializing, so taskJson and the emitted
                   // bean both carry the new id.
                   taskListBean.setDbPkId(pkId);//给该离线数据的dbPkId赋值为主键id
                   Gson gson = new Gson();//json化
                   OfflineDataBean offlineDataBean = new OfflineDataBean();
                   offlineDataBean.setId(pkId);
                   offlineDataBean.setTaskId(taskListBean.getSurveyTaskId());
                   offlineDataBean.setUserId(taskListBean.getUserId());
                   // startDate and saveDate share the same timestamp when the record is created.
                   offlineDataBean.setStartDate(saveDate);
                   offlineDataBean.setSaveDate(saveDate);
                   offlineDataBean.setProjectName(taskListBean.getProjectName());
                   // New records start as not uploaded, with empty details.
                   offlineDataBean.setIsUpload(0);
                   offlineDataBean.setIsSound(taskListBean.getIsSound());
                   offlineDataBean.setDetailsJson("");
                   offlineDataBean.setTaskJson(gson.toJson(taskListBean));
                   // A null downloadTaskBean throws here; the transaction is cancelled and the
                   // exception reaches onError.
                   offlineDataBean.setQuestionnaireId(taskListBean.getDownloadTaskBean().getTaskId());
                   offlineDataBean.setIndexUrl(taskListBean.getDownloadTaskBean().getPath());
                   offlineDataBean.setContractNo(contractorNo);//委托编号
                   offlineDataBean.setAddress(taskListBean.getAddress());
                   offlineDataBean.setQuestionName(taskListBean.getQuestionName());
                   offlineDataBean.setTaskStartDate(taskListBean.getStartDate());
                   offlineDataBean.setTaskEndDate(taskListBean.getEndDate());
                   it.insertOrUpdate(offlineDataBean);//主键已存在时覆盖原数据
                   emitter.onNext(taskListBean);
                   emitter.onComplete();
               });

            } catch (Exception e) {
                emitter.onError(e);
            }
        });
        addDisposableObserveOnMain(observable,observer);
    }

    //删除本地下载的任务文件夹
    public void clearDownloadTaskFiles(long taskId, BaseObserver<Boolean> observer){
        Observable<Boolean> observable = Observable.create(emitter -> {
            Realm realm = RealmUtils.getRealm();
            realm.executeTransaction(it -> {
                try {
                    // Only tasks with a download record are cleared; otherwise the observer gets
                    // an error.
                    DownloadTaskBean findBean = it.where(DownloadTaskBean.class).equalTo("taskId",taskId).findFirst();
                    if (findBean != null){
                        findBean.deleteFromRealm();
                        // Resolves to the folder saveTaskToDb unzipped into, e.g.
                        // .../downloadQuestion/42/; the zip itself is not under this path.
                        String path = BaseApplication.getAppContext().getFilesDir().getAbsolutePath()
                                + File.separator + "downloadQuestion" + File.separator + taskId + File.separator;
                        FileUtil.deleteFolderFile(path,true);
                        emitter.onNext(true);
                        emitter.onComplete();
                    }else {
                        emitter.onError(new Exception("离线任务数据为空"));
                    }
                }catch (Exception e){
                    // Any failure inside is reported with this generic message instead of the
                    // original exception.
                    emitter.onError(new Exception("删除失败"));
                }
            });
        });
        addDisposableObserveOnMain(observable,observer);
    }
}
