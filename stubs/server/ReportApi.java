package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the server's endpoints of the report area (report server): the report user's tasks and sub-tasks,
 * messages, inspection records with their rectification, and the task page the H5 form loads.
 */
final class ReportApi implements Api {
    @Override
    public void register(Router r) {
        r.get(Router.REPORT, "app/task/getTaskPageList", q -> Res.pageData(tasks(q, 0), q));
        r.get(Router.REPORT, "app/task/getAppTaskChildPageList", q -> Res.pageData(tasks(q, q.longParam("parentId", 0)), q));
        r.get(Router.REPORT, "app/task/getAppTaskDetail", ReportApi::taskPage);
        r.get(Router.REPORT, "app/common/getUserMessagePageList", q -> Res.pageData(newest(q.store.where("reportMessages", "userId", q.userId())), q));
        r.put(Router.REPORT, "app/common/setMessageStatus", q -> {
            JsonObject m = mine(q, "reportMessages", "messageId", q.param("messageId"));
            if (m == null) return Res.err("消息不存在");
            m.addProperty("status", "1");
            return Res.ok();
        });
        r.get(Router.REPORT, "report/inspectionData/list", q -> Res.pageData(newest(q.store.where("inspectionData", "userId", q.userId())), q));
        r.get(Router.REPORT, "report/inspectionData/getInspectionDataRectify", q -> {
            List<JsonObject> l = newest(q.store.where("inspectionDataRectify", "reportInspectionDataId", q.param("reportInspectionDataId")));
            return Res.ok(l.isEmpty() ? null : l.get(0));
        });
        r.get(Router.REPORT, "report/inspectionData/{id}", q -> Res.ok(mine(q, "inspectionData", "reportInspectionDataId", q.pathVar("id"))));
        r.post(Router.REPORT, "report/inspectionDataRectify", ReportApi::rectify);
    }

    /** The caller's tasks under a parent (0 = top level), nearest deadline first. */
    private static List<JsonObject> tasks(Req q, long parentId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : q.store.where("reportTasks", "reportUserId", q.userId())) {
            if (Store.lng(t, "parentId") == parentId) l.add(t);
        }
        l.sort(Comparator.comparing(t -> String.valueOf(Store.str(t, "deadlineDate"))));
        return l;
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "createTime"))).reversed());
        return l;
    }

    private static JsonObject mine(Req q, String coll, String idField, String id) {
        JsonObject o = q.store.find(coll, idField, id);
        return o != null && Store.lng(o, "userId") == q.userId() ? o : null;
    }

    private static Object rectify(Req q) throws Exception {
        JsonObject d = mine(q, "inspectionData", "reportInspectionDataId", q.param("reportInspectionDataId"));
        if (d == null || Store.lng(d, "reportInspectionId") != q.longParam("reportInspectionId", -1)) return Res.err("巡检数据不存在");
        if (!"2".equals(Store.str(d, "status")) && !"4".equals(Store.str(d, "status"))) return Res.err("该巡检数据无需整改");
        String remark = q.param("remark");
        if (remark == null || remark.trim().isEmpty()) return Res.err("请输入整改反馈内容");
        List<Req.Part> files = q.files("files");
        if (files.isEmpty()) return Res.err("请上传整改签名");
        StringBuilder urls = new StringBuilder();
        for (Req.Part f : files) urls.append(urls.length() == 0 ? "" : ",").append(q.save(f));
        JsonObject o = new JsonObject();
        o.add("reportInspectionDataId", d.get("reportInspectionDataId"));
        o.add("reportInspectionId", d.get("reportInspectionId"));
        o.addProperty("remark", remark);
        o.addProperty("picUrls", urls.toString());
        o.addProperty("userId", q.userId());
        o.addProperty("createTime", Store.now());
        q.store.insert("inspectionDataRectify", "reportInspectionDataRectifyId", o);
        d.addProperty("status", "3");
        return Res.okMsg("整改反馈提交成功");
    }

    /** The report form page of a task (the app's native bridge: reportInterface, callbacks surveySDK.*). */
    private static Object taskPage(Req q) {
        JsonObject t = q.store.find("reportTasks", "reportTaskId", q.param("taskId"));
        if (t == null || Store.lng(t, "reportUserId") != q.userId()) return Res.html("<html><body><p>任务不存在</p></body></html>");
        return Res.html("<html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>"
                + esc(Store.str(t, "taskName")) + "</title></head><body><h3>" + esc(Store.str(t, "taskName")) + "</h3>"
                + "<p>期数：" + esc(Store.str(t, "dateNumber")) + "　截止日期：" + esc(Store.str(t, "deadlineDate")) + "</p>"
                + "<p>" + esc(Store.str(t, "remark")) + "</p>"
                + "<p><button onclick=\"reportInterface.takePhoto(1)\">拍照</button> <button onclick=\"reportInterface.startVideo(2)\">视频</button>"
                + " <button onclick=\"reportInterface.startSign(3)\">签名</button></p><ul id='out'></ul>"
                + "<script>function add(k,n,v){var li=document.createElement('li');li.textContent=k+'('+n+')：'+v;document.getElementById('out').appendChild(li);}"
                + "var surveySDK={callbackPhoto:function(n,v){add('照片',n,v)},callbackVideo:function(n,v){add('视频',n,v)},callbackSign:function(n,v){add('签名',n,v)}};</script>"
                + "</body></html>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
