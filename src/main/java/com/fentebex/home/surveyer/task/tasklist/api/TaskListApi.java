package com.fentebex.home.surveyer.task.tasklist.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.task.tasklist.model.TaskListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * @description: 任务列表接口
 */
public interface TaskListApi {

    //获取任务列表
    @GET("app/survey/getSurveyTaskPageList")
    Observable<BaseDataBean<List<TaskListBean>>> getTaskList
    (@Query("isAsc") String isAsc,//排序模式
     @Query("orderByColumn") String orderByColumn,//排序字段
     @Query("taskId") long taskId,//任务ID
     @Query("projectId") long projectId, //项目ID
     @Query("status") int status,//任务状态
     @Query("pageNum") int pageNum,//当前页数
     @Query("pageSize") int pageSize//每页数量
    );


    //下载任务
    @GET("app/survey/downloadQuestion")
    @Streaming
    Observable<ResponseBody> downloadTask(@Query("surveyTaskId") long surveyTaskId);
}
