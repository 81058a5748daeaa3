/*
 * Handles a tap on a push notification by parsing its JSON extras and opening the matching screen
 * through ARouter. The extras must hold a non-empty type code and a non-empty data payload. The
 * type code picks which bean Gson builds from the payload, and which route and Bundle keys receive
 * its fields. Unrecognised types, missing fields and any parse or navigation exception end quietly
 * with no screen opened.
 */
package com.fentebex.home.jpush;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.fentebex.home.jpush.bean.EmployeeCorrectiveFeedBackPushBean;
import com.fentebex.home.jpush.bean.FeedBackPushBean;
import com.fentebex.home.jpush.bean.TaskExpirePushBean;
import com.fentebex.home.jpush.bean.TaskFeedBackPushBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;
import com.fentebex.home.surveyer.message.audit.model.AuditMessageListBean;
import com.fentebex.home.surveyer.message.projetc_notices.model.ProjectNoticesMessageListBean;
import com.fentebex.home.surveyer.message.task.model.TaskMessageListBean;

import org.json.JSONObject;

public class JPushUtils {
    /**
     * extras must be a JSON object string; gson is supplied by the caller and used only to turn
     * the data payload into the bean for each type.
     */
    public static void clickNotify(Context context, String extras, Gson gson) {
        try {
            // A malformed extras string throws here and is caught below, so nothing opens.
            JSONObject jsonObject = new JSONObject(extras);
            String type = jsonObject.optString("type");
            // optString returns an empty string for a missing key and the text form of any other
            // value, so a nested data object arrives as JSON text that Gson can parse.
            String data = jsonObject.optString("data");
            Bundle bundle = new Bundle();
            // Both fields are required; for example, extras with type 103 but no data return
            // before the switch.
            if (TextUtils.isEmpty(data) || TextUtils.isEmpty(type)) {
                return;
            }
            // Types are matched as exact strings, so any code not listed, including one with
            // surrounding spaces, falls through and does nothing.
            switch (type) {
                case "101"://公告消息
                    // If Gson yields null, as it does when data is the literal null, the getter
                    // call throws and the catch swallows it.
                    ProjectNoticesMessageListBean noticesBean101 = gson.fromJson(data, ProjectNoticesMessageListBean.class);
                    // Both notice types open the H5 route with a url made by appending the notice
                    // id, plus a title. 102 differs only in its bean class and its title getter.
                    bundle.putString("url", "https://service.example/prod-api/app/common/getNoticeDetail?noticeId=" + noticesBean101.getNoticeId());
                    bundle.putString("title", noticesBean101.getTitle());
                    ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
                    break;
                case "102"://公告消息
                    NoticesBean noticesBean102 = gson.fromJson(data, NoticesBean.class);
                    bundle.putString("url", "https://service.example/prod-api/app/common/getNoticeDetail?noticeId=" + noticesBean102.getNoticeId());
                    bundle.putString("title", noticesBean102.getNoticeTitle());
                    ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
                    break;
                case "103"://任务单消息
                    TaskMessageListBean taskMessageListBean = gson.fromJson(data, TaskMessageListBean.class);
                    // Opens the surveyor task list with four extras; 104 below sends only taskId
                    // and projectName to the employee task list.
                    bundle.putLong("taskId", taskMessageListBean.getTaskId());
                    bundle.putLong("projectId", taskMessageListBean.getProjectId());
                    bundle.putString("projectContractNo", taskMessageListBean.getProjectContractNo());
                    bundle.putString("projectName", taskMessageListBean.getProjectName());
                    ARouter.getInstance().build("/tasklist/TaskAllListActivity").with(bundle).navigation();
                    break;
                case "104"://员工任务单消息
                    TaskMessageListBean employeeTaskMessageListBean = gson.fromJson(data, TaskMessageListBean.class);
                    bundle.putLong("taskId", employeeTaskMessageListBean.getTaskId());
                    bundle.putString("projectName", employeeTaskMessageListBean.getProjectName());
                    ARouter.getInstance().build("/home/task/EmployeeTaskAllListActivity").with(bundle).navigation();
                    break;
                case "105"://样本审核消息
                    AuditMessageListBean auditMessageListBean = gson.fromJson(data, AuditMessageListBean.class);
                    bundle.putLong("taskId", auditMessageListBean.getTaskId());
                    // sampleId comes from getProjectSampleId; 109 sends the same pair to the same
                    // sample list route.
                    bundle.putLong("sampleId", auditMessageListBean.getProjectSampleId());
                    ARouter.getInstance().build("/task/sample/SampleAllListActivity").with(bundle).navigation();
                    break;
                case "106"://审核消息
                    // Type 106 reuses the employee task list route with the same two extras as
                    // 104, unlike 105, which opens the sample list.
                    AuditMessageListBean auditMessageListBean2 = gson.fromJson(data, AuditMessageListBean.class);
                    bundle.putLong("taskId", auditMessageListBean2.getTaskId());
                    bundle.putString("projectName", auditMessageListBean2.getProjectName());
                    ARouter.getInstance().build("/home/task/EmployeeTaskAllListActivity").with(bundle).navigation();
                    break;
                case "107"://任务反馈消息
                    TaskFeedBackPushBean taskFeedBackPushBean = gson.fromJson(data, TaskFeedBackPushBean.class);
                    bundle.putLong("taskId", taskFeedBackPushBean.getTaskId());
                    bundle.putLong("surveyTaskReportId", taskFeedBackPushBean.getSurveyTaskReportId());
                    ARouter.getInstance().build("/task/feedback/TaskFeedBackRecordListActivity").with(bundle).navigation();
                    break;
                case "108"://整改反馈消息
                    EmployeeCorrectiveFeedBackPushBean employeeCorrectiveFeedBackPushBean = gson.fromJson(data, EmployeeCorrectiveFeedBackPushBean.class);
                    bundle.putLong("customerTaskId", employeeCorrectiveFeedBackPushBean.getCustomerTaskId());
                    ARouter.getInstance().build("/home/corrective_feedback_detail/CorrectiveFeedBackDetailsActivity").with(bundle).navigation();
                    break;
                case "109"://任务过期提示消息
                    TaskExpirePushBean taskExpirePushBean = gson.fromJson(data, TaskExpirePushBean.class);
                    bundle.putLong("taskId", taskExpirePushBean.getTaskId());
                    bundle.putLong("sampleId", taskExpirePushBean.getProjectSampleId());
                    ARouter.getInstance().build("/task/sample/SampleAllListActivity").with(bundle).navigation();
                    break;
                case "110"://问题反馈消息
                    FeedBackPushBean feedBackPushBean = gson.fromJson(data, FeedBackPushBean.class);
                    bundle.putLong("messageFeedbackId", feedBackPushBean.getMessageFeedbackId());
                    ARouter.getInstance().build("/home/FeedBackRecordActivity").with(bundle).navigation();
                    break;
            }
        } catch (Exception e) {
            // Any exception from JSON or Gson parsing, a null bean or routing is printed and goes
            // no further than this method.
            e.printStackTrace();
        }
    }
}
