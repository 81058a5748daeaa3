package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the server's endpoints of the surveyer area: the surveyer's projects ("surveyProjects"), the tasks
 * assigned to them ("surveyTasks", userId = the surveyer; status 1 进行中 2 已完成), the questionnaire package
 * (a zip built from the task's questions), samples ("projectSamples", status 1 未审核 2 已通过 -1 未通过 -2 已作废),
 * answers ("surveyAnswers"), task feedback ("surveyTaskReports"), preset data ("sampleTpls") and the user's
 * messages on the main server ("userMessages", type 1 任务 2 审核 4 项目公告, status "0" unread "1" read).
 */
final class SurveyerApi implements Api {
    private static final String[] SAMPLE_STATUS = {"-2", "已作废", "-1", "未通过", "1", "未审核", "2", "已通过"};

    @Override
    public void register(Router r) {
        r.get(Router.MAIN, "app/common/getUserMessagePageList", q -> {
            List<JsonObject> l = new ArrayList<>();
            String content = q.param("content");
            long projectId = q.longParam("projectId", 0);
            for (JsonObject m : q.store.where("userMessages", "userId", q.userId())) {
                if (!Store.eq(m.get("type"), q.param("type"))) continue;
                if (projectId != 0 && Store.lng(m, "projectId") != projectId) continue;
                if (content != null && !content.isEmpty() && !(text(m, "title") + text(m, "projectName")).contains(content)) continue;
                l.add(m);
            }
            return Res.pageData(sorted(l, q), q);
        });
        r.put(Router.MAIN, "app/common/setMessageStatus", q -> {
            JsonObject m = q.store.find("userMessages", "userMessageId", q.param("userMessageId"));
            if (m == null || Store.lng(m, "userId") != q.userId()) return Res.err("消息不存在");
            m.addProperty("status", "1");
            return Res.ok();
        });
        r.get(Router.MAIN, "app/survey/getProjectPageList", q -> {
            Set<Long> ids = new LinkedHashSet<>();
            for (JsonObject t : myTasks(q)) ids.add(Store.lng(t, "projectId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : q.store.list("surveyProjects")) if (ids.contains(Store.lng(p, "projectId"))) l.add(p);
            return Res.pageData(sorted(l, q), q);
        });
        r.get(Router.MAIN, "app/survey/getSurveyTaskPageList", q -> {
            long projectId = q.longParam("projectId", 0), taskId = q.longParam("taskId", 0);
            int status = q.intParam("status", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : myTasks(q)) {
                if (projectId != 0 && Store.lng(t, "projectId") != projectId) continue;
                if (taskId != 0 && Store.lng(t, "surveyTaskId") != taskId) continue;
                if (status != 0 && Store.lng(t, "status") != status) continue;
                l.add(t);
            }
            return Res.pageData(sorted(l, q), q);
        });
        r.get(Router.MAIN, "app/survey/downloadQuestion", q -> {
            JsonObject t = myTask(q);
            if (t == null) return Res.err("任务不存在");
            return Res.raw(200, "application/zip", questionZip(t));
        });
        r.get(Router.MAIN, "app/survey/getSurveyTaskDetail", q -> {
            JsonObject t = myTask(q);
            if (t == null) return Res.err("任务不存在");
            JsonObject d = t.deepCopy();
            d.add("surveyerName", q.user.get("nickName"));
            d.add("surveyerPhone", q.user.get("phonenumber"));
            return Res.ok(d);
        });
        r.get(Router.MAIN, "app/survey/getProjectSamplePageList", q -> {
            long sampleId = q.longParam("sampleId", 0);
            String status = q.param("status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : q.store.where("projectSamples", "surveyTaskId", q.longParam("surveyTaskId", 0))) {
                if (Store.lng(s, "userId") != q.userId()) continue;
                if (sampleId != 0 && Store.lng(s, "projectSampleId") != sampleId) continue;
                if (!"0".equals(status) && !Store.eq(s.get("status"), status)) continue;
                JsonObject o = s.deepCopy();
                o.addProperty("statusStr", statusStr(Store.str(s, "status")));
                l.add(o);
            }
            return Res.pageData(newest(l), q);
        });
        r.get(Router.MAIN, "app/survey/getSurveyTaskReportPageList", q -> {
            long reportId = q.longParam("surveyTaskReportId", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : q.store.where("surveyTaskReports", "surveyTaskId", q.longParam("surveyTaskId", 0))) {
                if (Store.lng(o, "userId") != q.userId()) continue;
                if (reportId == 0 || Store.lng(o, "surveyTaskReportId") == reportId) l.add(o);
            }
            return Res.pageData(newest(l), q);
        });
        r.post(Router.MAIN, "app/survey/saveSurveyTaskReport", q -> {
            JsonObject t = myTask(q);
            if (t == null) return Res.err("任务不存在");
            String content = q.param("content");
            if (content == null || content.trim().isEmpty()) return Res.err("请输入反馈内容");
            JsonObject o = new JsonObject();
            o.add("surveyTaskId", t.get("surveyTaskId"));
            o.addProperty("userId", q.userId());
            o.addProperty("content", content);
            o.addProperty("replyContent", "");
            o.addProperty("status", "0");
            o.addProperty("statusStr", "待回复");
            o.addProperty("createTime", Store.now());
            q.store.insert("surveyTaskReports", "surveyTaskReportId", o);
            return Res.okMsg("反馈成功");
        });
        r.get(Router.MAIN, "app/survey/getProjectSampleTplPageList", q -> {
            String name = q.param("name");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : q.store.where("sampleTpls", "surveyTaskId", q.longParam("surveyTaskId", 0))) {
                if (name == null || text(o, "name").contains(name)) l.add(o);
            }
            return Res.pageData(l, q);
        });
        r.get(Router.MAIN, "app/survey/getProjectSampleTplDetail", q -> {
            JsonObject o = q.store.find("sampleTpls", "surveySampleTplId", q.param("surveySampleTplId"));
            return o == null ? Res.err("预置数据不存在") : Res.ok(o.get("details"));
        });
        r.get(Router.MAIN, "app/survey/answerJson", q -> {
            JsonObject o = q.store.find("sampleTpls", "surveySampleTplId", q.param("surveySampleTplId"));
            return o == null ? Res.err("预置数据不存在") : Res.ok(o.get("answerJson"));
        });
        r.post(Router.MAIN, "app/survey/saveAnswer", SurveyerApi::saveAnswer);
    }

    /** A submitted questionnaire becomes a new, not yet audited sample of its task. */
    private static Object saveAnswer(Req q) {
        JsonObject b = q.body();
        JsonObject t = q.store.find("surveyTasks", "surveyTaskId", Store.str(b, "surveyTaskId"));
        if (t == null || Store.lng(t, "userId") != q.userId()) return Res.err("任务不存在");
        if (!b.has("answers") || !b.get("answers").isJsonArray()) return Res.err("答案不能为空");
        JsonObject s = new JsonObject();
        s.add("surveyTaskId", t.get("surveyTaskId"));
        s.addProperty("userId", q.userId());
        s.addProperty("status", "1");
        s.addProperty("duration", Math.max(0, (Store.lng(b, "endTime") - Store.lng(b, "beginTime")) / 1000));
        s.addProperty("createTime", Store.now());
        s.add("address", t.get("address"));
        s.add("audioFile", b.get("audioFile"));
        q.store.insert("projectSamples", "projectSampleId", s);
        JsonObject a = b.deepCopy();
        a.add("projectSampleId", s.get("projectSampleId"));
        q.store.insert("surveyAnswers", "surveyAnswerId", a);
        t.addProperty("executionNum", Store.lng(t, "executionNum") + 1);
        JsonObject p = q.store.find("surveyProjects", "projectId", Store.str(t, "projectId"));
        if (p != null) p.addProperty("doNum", Store.lng(p, "doNum") + 1);
        q.user.addProperty("taskNum", Store.lng(q.user, "taskNum") + 1);
        JsonObject d = new JsonObject();
        d.add("sampleId", s.get("projectSampleId"));
        return Res.ok(d);
    }

    /** index.html of the offline questionnaire: the task's questions, answered through window.SurveyInterface. */
    static byte[] questionZip(JsonObject t) throws IOException {
        JsonObject qn = new JsonObject();
        qn.add("surveyTaskId", t.get("surveyTaskId"));
        qn.add("title", t.get("questionName"));
        qn.add("questions", t.has("questions") ? t.get("questions") : new JsonArray());
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text(t, "questionName") + "</title></head>"
                + "<body><h3 id=\"t\"></h3><div id=\"q\"></div><button onclick=\"finish()\">提交</button><script>"
                + "var survey=" + new Gson().toJson(qn) + ",begin=Date.now();"
                + "document.getElementById('t').innerText=survey.title;"
                + "survey.questions.forEach(function(x,i){var d=document.createElement('div');"
                + "d.innerHTML='<p>'+(i+1)+'. '+x.title+'</p><input id=\"a'+i+'\">';document.getElementById('q').appendChild(d);});"
                + "function answers(){return JSON.stringify({surveyTaskId:survey.surveyTaskId,beginTime:begin,endTime:Date.now(),"
                + "answers:[survey.questions.map(function(x,i){return {qtype:x.qtype,answer:document.getElementById('a'+i).value};})]});}"
                + "function finish(){SurveyInterface.saveData(answers());}"
                + "window.surveySDK={callbackAnswer:function(j){},callbackAnswerTpl:function(j,id){},callbackLocation:function(){},"
                + "callbackPhoto:function(){},callbackVideo:function(){},callbackSign:function(){}};"
                + "SurveyInterface.init();SurveyInterface.getAnswer();</script></body></html>";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(html.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("questionnaire.json"));
            zip.write(qn.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static List<JsonObject> myTasks(Req q) {
        return q.store.where("surveyTasks", "userId", q.userId());
    }

    private static JsonObject myTask(Req q) {
        JsonObject t = q.store.find("surveyTasks", "surveyTaskId", q.param("surveyTaskId"));
        return t != null && Store.lng(t, "userId") == q.userId() ? t : null;
    }

    private static String statusStr(String status) {
        for (int i = 0; i < SAMPLE_STATUS.length; i += 2) if (SAMPLE_STATUS[i].equals(status)) return SAMPLE_STATUS[i + 1];
        return "";
    }

    private static String text(JsonObject o, String f) {
        String s = Store.str(o, f);
        return s == null ? "" : s;
    }

    /** Sorted by orderByColumn (createTime when absent), descending when isAsc is "desc". */
    private static List<JsonObject> sorted(List<JsonObject> l, Req q) {
        String col = q.param("orderByColumn") == null ? "createTime" : q.param("orderByColumn");
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing(o -> text(o, col)));
        if ("desc".equals(q.param("isAsc"))) Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
        return out;
    }
}
