/*
 * Drives the task list screen by calling TaskListRepository and publishing results through
 * LiveData fields that the view observes. Downloading is a two-step chain. getDownloadTaskInfo
 * checks the execution limit and end date, then downloads the zip and passes its path to
 * saveTaskToDb. saveTaskToDb unzips it, stores the record and posts it to downloadEvent. The other
 * methods list downloaded tasks, save offline data and clear a download, each posting to its own
 * LiveData. All updates use postValue, so they may come from any thread, and quick successive
 * posts can collapse into the latest value.
 */
package com.fentebex.home.surveyer.task.tasklist.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.db.bean.DownloadTaskBean;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.TimeUtils;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.tasklist.model.TaskListBean;
import com.fentebex.home.surveyer.task.tasklist.model.TaskListRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 任务列表的ViewModel类
 */
public class TaskListViewModel extends BaseViewModel<TaskListRepository> {
    //回传的任务列表LiveData
    public MutableLiveData<List<TaskListBean>> taskListEvent = new MutableLiveData<>();
    //清除任务的LiveData
    public MutableLiveData<Integer> clearDownloadTaskFilesEvent = new MutableLiveData<>();

    //下载时的转圈
    public MutableLiveData<Boolean> downloadingEvent = new MutableLiveData<>();
    //下载完成的LiveData
    public MutableLiveData<DownloadTaskBean> downloadEvent = new MutableLiveData<>();

    //查询数据库的livedata
    public MutableLiveData<List<DownloadTaskBean>> dbData = new MutableLiveData<>();

    //保存离线数据的LiveData
    public MutableLiveData<TaskListBean> saveOfflineDataEvent = new MutableLiveData<>();

    public TaskListViewModel(Application application) {
        super(application);
    }

    //获取任务列表
    public void getTaskList(long projectId, long taskId, int status, int pageNum, int pageSize){
        // onStart and onEnd drive the inherited loadingEvent, so the spinner is shown and hidden
        // around the request.
        mRepository.getTaskList(projectId, taskId, status,pageNum, pageSize, new BaseObserver<BaseDataBean<List<TaskListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<TaskListBean>> listBaseDataBean) {
                List<TaskListBean> list = listBaseDataBean.getData();
                // A null or empty page posts emptyPageEvent instead, leaving taskListEvent holding
                // its previous list.
                if (list != null && list.size() != 0){
                    taskListEvent.postValue(list);
                }else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is forwarded; the code is dropped.
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });

    }

    //查询数据库中已下载的任务
     public void getDbTask(){
        LogUtil.e("查询数据库");
         // Errors post an empty list; since an empty table arrives as an error, dbData is then
         // cleared.
         mRepository.getDbData(new BaseObserver<List<DownloadTaskBean>>() {
             @Override
             public void onSuccess(List<DownloadTaskBean> downloadTaskBeans) {
                 dbData.postValue(downloadTaskBeans);
             }

             @Override
             public void onError(int code, String msg) {
                 dbData.postValue(new ArrayList<>());
             }
         });
     }

    //下载任务
    public void getDownloadTaskInfo(TaskListBean taskListBean){
        long count = taskListBean.getExecutionNum();
        long maxCount = taskListBean.getDistribution();
        // Refuses once the count has reached the limit, e.g. executionNum 5 with distribution 5;
        // executionNum 4 of 5 passes.
        if (count >= maxCount){
            ToastUtil.showCenterToast("该任务的执行次数已达上限");
            return;
        }
        // A false result for the end date stops before any network call is made.
        if (!TimeUtils.compareToDate(taskListBean.getEndDate())){//如果超时直接拒绝
            ToastUtil.showCenterToast("该任务已经过期");
            return;
        }
        mRepository.downLoadTask(taskListBean.getSurveyTaskId(), new BaseObserver<String>() {
            @Override
            protected void onStart() {
                super.onStart();
                // downloadingEvent covers the download request only; the unzip and save that
                // follow report only through downloadEvent or a toast.
                downloadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(String path) {
                //解压并保存到数据库
                saveTaskToDb(path,taskListBean);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                downloadingEvent.postValue(false);
            }
        });
    }

    //下载成功后，解压目录文件到本地，生成一个任务细节数据保存
    private void saveTaskToDb(String downloadPath, TaskListBean taskListBean){
        // Receives either the newly stored record or the existing one if this task was already
        // downloaded.
        mRepository.saveTaskToDb(downloadPath, taskListBean, new BaseObserver<DownloadTaskBean>() {
            @Override
            public void onSuccess(DownloadTaskBean downloadTaskBean) {
                downloadEvent.postValue(downloadTaskBean);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);
            }
        });
    }

    //保存离线数据
    public void saveOfflineData(TaskListBean taskListBean,String contractorNo){
        // Success posts the bean, which now carries its assigned dbPkId.
        mRepository.saveOfflineData(taskListBean,contractorNo, new BaseObserver<TaskListBean>() {
            @Override
            public void onSuccess(TaskListBean taskListBean) {
                saveOfflineDataEvent.postValue(taskListBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    //清除本地该任务的下载记录及任务数据
    public void clearDownloadTaskFiles(long taskId,int position){
        mRepository.clearDownloadTaskFiles(taskId, new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // Posts the caller's position unchanged; the repository's Boolean is not used.
                clearDownloadTaskFilesEvent.postValue(position);
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the repository's message, e.g. when the task has no download record.
                ToastUtil.showCenterToast(msg);
            }
        });
    }
}
