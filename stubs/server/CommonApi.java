/*
 * Each common route is bound to the Router together with the servers it answers on (MAIN, REPORT
 * or BOTH), and each handler turns a Req into a Res value. The state lives in the Store reached
 * through q.store. Logout removes the token, editUser and resetPwd change q.user in place, and
 * feedback and face enrolment insert records. The face and ID-card routes compare an upload with
 * the image stored on each facePersons record through an 8x8 thumbnail. anyToken lets a
 * report-server token resolve a user on MAIN routes.
 */
package server;

import com.google.gson.JsonObject;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stands in for the server's common endpoints: login, logout, user info, upload and the uploaded files; the home
 * feeds (banners, notices, news, FAQ), password and profile changes, feedback, and the face / ID-card services.
 */
final class CommonApi implements Api {
    @Override
    public void register(Router r) {
        r.open(Router.BOTH, "POST", "app/common/appLogin", CommonApi::login);
        r.post(Router.BOTH, "app/common/appLogout", q -> {
            q.store.tokens.remove(q.token);
            return Res.okMsg("退出成功");
        });
        r.get(Router.MAIN, "app/common/getUserInfo", CommonApi::userInfo);
        r.get(Router.REPORT, "app/common/getAppUserInfo", CommonApi::userInfo);
        // The report app uploads and reads the feeds here with its report token too.
        r.open(Router.MAIN, "POST", "app/common/upload", anyToken(q -> {
            Req.Part f = q.file("file");
            if (f == null) return Res.err("上传文件不能为空");
            JsonObject d = new JsonObject();
            d.addProperty("url", q.save(f));
            return Res.ok(d);
        }));
        // Uploaded files, then seed/files/; no token, as image loaders send none.
        r.open(Router.BOTH, "GET", "uploads/**", q -> {
            String name = q.pathVar("**");
            if (name.contains("..")) return Res.file(null);
            Res.Raw f = Res.file(q.server.uploadDir().resolve(name));
            return f.status == 200 ? f : Res.file(q.server.seedDir().resolve("files").resolve(name));
        });
        r.open(Router.MAIN, "GET", "app/common/getBannerList", anyToken(q -> Res.ok(q.store.list("banners"))));
        r.open(Router.MAIN, "GET", "app/common/getNoticePageList", anyToken(q -> {
            List<JsonObject> l = q.param("noticeType") == null ? q.store.list("notices") : q.store.where("notices", "noticeType", q.param("noticeType"));
            return Res.pageData(newest(l), q);
        }));
        r.open(Router.MAIN, "GET", "app/common/getDynamicInfoPageList", anyToken(q -> Res.pageData(newest(q.store.list("dynamicInfos")), q)));
        r.open(Router.MAIN, "GET", "app/common/getCommonProblemPageList", anyToken(q -> Res.pageData(newest(q.store.list("commonProblems")), q)));
        r.put(Router.MAIN, "app/common/resetPwd", CommonApi::resetPwd);
        r.put(Router.MAIN, "app/common/editUser", q -> {
            JsonObject b = q.body();
            if (b.has("nickName")) q.user.add("nickName", b.get("nickName"));
            if (b.has("phonenumber")) q.user.add("phonenumber", b.get("phonenumber"));
            return Res.okMsg("修改成功");
        });
        r.post(Router.MAIN, "app/common/addMessageFeedback", CommonApi::addFeedback);
        r.get(Router.MAIN, "app/common/getMessageFeedbackPageList", q -> {
            List<JsonObject> l = new ArrayList<>();
            long id = q.longParam("messageFeedbackId", 0);
            for (JsonObject o : q.store.where("messageFeedbacks", "userId", q.userId())) {
                if (id == 0 || Store.lng(o, "messageFeedbackId") == id) l.add(o);
            }
            String col = q.param("orderByColumn") == null ? "createTime" : q.param("orderByColumn");
            l.sort(Comparator.comparing(o -> String.valueOf(Store.str(o, col))));
            if ("desc".equals(q.param("isAsc"))) Collections.reverse(l);
            return Res.pageData(l, q);
        });
        r.post(Router.MAIN, "system/face/SearchFace", q -> {
            JsonObject p = match(q, q.file("file"), "faceImage");
            return p == null ? Res.err("未找到匹配的人脸") : Res.ok(answer(p, "userName", "idNumber", "score"));
        });
        r.post(Router.MAIN, "system/face/DetectStandardByIdCardImage", q -> {
            JsonObject byCard = match(q, q.file("IdCardImage"), "idCardImage");
            if (byCard == null) return Res.err("未识别到身份证信息");
            JsonObject byFace = match(q, q.file("FaceImage"), "faceImage");
            if (byFace == null || !Store.str(byFace, "personId").equals(Store.str(byCard, "personId"))) return Res.err("人脸与身份证不是同一人");
            return Res.ok(answer(byFace, "userName", "idNumber", "score"));
        });
        r.post(Router.MAIN, "system/face/idCardCheck", q -> {
            JsonObject p = match(q, q.file("file"), "idCardImage");
            return p == null ? Res.err("未识别到身份证信息") : Res.ok(answer(p, "userName", "idNumber", "gender", "nation", "address", "birthdate"));
        });
        r.post(Router.MAIN, "system/face/addFace", CommonApi::addFace);
    }

    /** A main-server route that also takes a report-server token. */
    private static Router.Handler anyToken(Router.Handler h) {
        return q -> {
            if (q.user == null) q.user = q.store.userOf(q.token, true);
            return q.user == null ? Res.expired() : h.handle(q);
        };
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "createTime"))).reversed());
        return out;
    }

    private static Object login(Req q) {
        JsonObject b = q.body();
        String pwd = Store.str(b, "password");
        JsonObject u = q.store.find(Store.usersOf(q.report), "userName", Store.str(b, "username"));
        if (u == null || pwd == null || !pwd.equals(Store.str(u, "password"))) return Res.err("用户不存在/密码错误");
        JsonObject d = new JsonObject();
        d.addProperty("token", q.store.login(q.report, u));
        d.add("userId", u.get("userId"));
        if (!q.report) d.add("roleId", u.get("roleId"));
        return Res.ok(d);
    }

    private static Object userInfo(Req q) {
        JsonObject d = q.user.deepCopy();
        d.remove("password");
        return Res.ok(d);
    }

    private static Object resetPwd(Req q) {
        String old = q.param("oldPwd"), pwd = q.param("pwd");
        if (old == null || !old.equals(Store.str(q.user, "password"))) return Res.err("修改密码失败，旧密码错误");
        if (pwd == null || pwd.isEmpty() || !pwd.equals(q.param("rePwd"))) return Res.err("两次输入的密码不一致");
        q.user.addProperty("password", pwd);
        return Res.okMsg("修改密码成功");
    }

    private static Object addFeedback(Req q) {
        String title = q.param("title"), content = q.param("content");
        if (title == null || title.isEmpty() || content == null || content.isEmpty()) return Res.err("反馈主题和内容不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("userId", q.userId());
        o.addProperty("messageFeedbackTitle", title);
        o.addProperty("messageFeedbackContent", content);
        o.addProperty("picPath", q.param("picPath") == null ? "" : q.param("picPath"));
        o.addProperty("status", "0");
        o.addProperty("statusStr", "待回复");
        o.addProperty("createTime", Store.now());
        q.store.insert("messageFeedbacks", "messageFeedbackId", o);
        return Res.okMsg("反馈提交成功");
    }

    private static Object addFace(Req q) throws Exception {
        Req.Part f = q.file("file");
        if (f == null || image(f.bytes) == null) return Res.err("未检测到人脸");
        String id = q.param("idNumber");
        if (id == null || id.isEmpty() || q.param("userName") == null || q.param("userName").isEmpty()) return Res.err("姓名和身份证号不能为空");
        JsonObject p = q.store.find("facePersons", "idNumber", id);
        if (p == null) p = q.store.insert("facePersons", "personId", new JsonObject());
        for (String k : new String[]{"userName", "idNumber", "gender", "nation", "address", "birthdate"}) p.addProperty(k, q.param(k));
        p.addProperty("faceImage", q.save(f));
        p.addProperty("userId", q.userId());
        JsonObject d = new JsonObject();
        d.add("personId", p.get("personId"));
        d.add("userName", p.get("userName"));
        return Res.ok(d);
    }

    private static JsonObject answer(JsonObject p, String... fields) {
        JsonObject d = new JsonObject();
        for (String f : fields) d.add(f, p.get(f));
        return d;
    }

    /**
     * The seed/enrolled person whose image (field) looks nearest to the upload, if near enough: a copy of the record
     * with its likeness in percent as "score".
     */
    private static JsonObject match(Req q, Req.Part part, String field) throws Exception {
        double[] up = part == null ? null : image(part.bytes);
        if (up == null) return null;
        JsonObject best = null;
        double bestDiff = 12;
        for (JsonObject p : q.store.list("facePersons")) {
            byte[] b = bytesOf(q, Store.str(p, field));
            double[] sig = b == null ? null : image(b);
            if (sig == null) continue;
            double d = diff(up, sig);
            if (d < bestDiff) {
                bestDiff = d;
                best = p;
            }
        }
        if (best == null) return null;
        JsonObject m = best.deepCopy();
        // bestDiff is a mean absolute channel difference on a 0–255 scale, and it stays below 12
        // here; for example, d = 5.1 gives round(1000 - 20) / 10 = 98.0.
        m.addProperty("score", Math.round(1000 - bestDiff * 1000 / 255) / 10.0);
        return m;
    }

    /** An image's 8x8 colour thumbnail as 192 channel values (null when it is no image). */
    private static double[] image(byte[] bytes) throws Exception {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
        if (img == null) return null;
        BufferedImage s = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = s.createGraphics();
        g.drawImage(img, 0, 0, 8, 8, null);
        g.dispose();
        double[] out = new double[192];
        // Index i reads pixel x = i/3%8, y = i/24, band i%3; for example, i = 29 gives x 1, y 1,
        // band 2.
        for (int i = 0; i < 192; i++) out[i] = s.getRaster().getSample(i / 3 % 8, i / 24, i % 3);
        return out;
    }

    private static double diff(double[] a, double[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) sum += Math.abs(a[i] - b[i]);
        return sum / a.length;
    }

    /** The bytes of a stored image: an uploads/ URL or a seed file name. */
    private static byte[] bytesOf(Req q, String ref) throws Exception {
        if (ref == null) return null;
        String name = ref.substring(ref.lastIndexOf('/') + 1);
        for (Path p : Arrays.asList(q.server.uploadDir().resolve(name), q.server.seedDir().resolve("files").resolve(name))) {
            if (Files.isRegularFile(p)) return Files.readAllBytes(p);
        }
        return null;
    }
}
