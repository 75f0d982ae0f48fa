// Stand-in for the app's server (https://api.example/risks/... and https://app.example/common/app/ver).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's server: one handler over an in-memory JSON store loaded from stubs/server/seed.json.
 */
public class RiskServer implements HttpHandler {

    private static final String SEED = "stubs/server/seed.json";
    private static final List<String> OPEN = Arrays.asList("/risks/login/login", "/risks/login/sendMsg", "/risks/login/manZC",
            "/risks/userInfo/updateUserInfoPassword", "/common/app/ver");
    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static RiskServer last;
    private static SSLContext ssl;

    private final Map<String, List<JsonObject>> db = new HashMap<String, List<JsonObject>>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final Random random = new Random();
    private int nextId = 1000;
    private String filesBase;

    public static String start() throws IOException {
        return start(0, 0);
    }

    /** Serves the API over http on the port and the files over https on tlsPort (0: a free port). */
    public static String start(int port, int tlsPort) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", tlsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl()));
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        RiskServer server = new RiskServer();
        server.filesBase = "https://127.0.0.1:" + https.getAddress().getPort();
        server.load(server.filesBase);
        http.createContext("/", server);
        https.createContext("/files/", server);
        http.setExecutor(Executors.newCachedThreadPool());
        https.setExecutor(Executors.newCachedThreadPool());
        http.start();
        https.start();
        last = server;
        return base;
    }

    /** The https base the last started server serves its files from. */
    public static String files() {
        return last.filesBase;
    }

    /** TLS context with a self-signed certificate for 127.0.0.1, made once by the JDK's keytool; clients trust it. */
    public static synchronized SSLContext ssl() throws IOException {
        if (ssl != null) {
            return ssl;
        }
        File store = new File(Files.createTempDirectory("riskserver").toFile(), "tls.p12");
        store.deleteOnExit();
        store.getParentFile().deleteOnExit();
        char[] pass = "riskserver".toCharArray();
        try {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                    "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", new String(pass), "-keypass", new String(pass)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(store)) {
                keys.load(in, pass);
            }
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(keys, pass);
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
            ssl = context;
            return ssl;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        String base = start(Integer.parseInt(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("RiskServer listening at " + base + ", files at " + files());
    }

    public static String lastCode(String phone) {
        synchronized (last) {
            return last.codes.get(phone);
        }
    }

    private void load(String base) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8).replace("${base}", base);
        for (Map.Entry<String, JsonElement> table : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            for (JsonElement row : table.getValue().isJsonArray() ? table.getValue().getAsJsonArray() : new JsonArray()) {
                t(table.getKey()).add(row.getAsJsonObject());
            }
        }
        for (JsonObject file : t("files")) {
            files.put(s(file, "name"), Base64.getDecoder().decode(s(file, "base64")));
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = read(ex.getRequestBody());
        byte[] out;
        int status = 200;
        String type = "application/json;charset=UTF-8";
        synchronized (this) {
            String token = ex.getRequestHeaders().getFirst("token");
            String me = token == null ? null : tokens.get(token);
            if (path.startsWith("/files/")) {
                out = files.get(path.substring(7));
                type = URLConnection.guessContentTypeFromName(path);
            } else if (me == null && !OPEN.contains(path)) {
                out = (token == null || token.isEmpty() ? "用户未登录，请登录后操作！" : "token错误，用户未登录！").getBytes(StandardCharsets.UTF_8);
                type = "text/plain;charset=UTF-8";
            } else {
                JsonObject reply;
                try {
                    reply = answer(ex, path, in, me);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = reply(500, String.valueOf(e), null);
                }
                out = reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) {
            status = 404;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private JsonObject answer(HttpExchange ex, String path, byte[] in, String me) {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject b = new JsonObject();
        if (in.length > 0 && (contentType == null || !contentType.startsWith("multipart/"))) {
            b = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject u = find("users", "userId", s(b, "userId"));
        JsonObject e = find("events", "eventId", s(b, "eventId"));
        JsonObject o = find("offers", "offerId", s(b, "offerId"));
        JsonObject c = find("companies", "companyId", s(b, "companyId"));
        List<JsonObject> rows = new ArrayList<JsonObject>();
        switch (path) {
            case "/risks/login/login":
                u = find("users", "telnum", s(b, "telnum"));
                if (u == null || !s(u, "password").equals(s(b, "password"))) {
                    return fail("手机号或密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, s(u, "userId"));
                ex.getResponseHeaders().set("token", token);
                return ok("登录成功", pick(u, "userId", "telnum", "password", "idEntity", "userName"));
            case "/risks/login/logout":
                tokens.remove(ex.getRequestHeaders().getFirst("token"));
                return ok("退出成功", null);
            case "/risks/login/sendMsg":
                return sendMsg(s(b, "account"), s(b, "usertype"));
            case "/risks/login/manZC":
                return register(b);
            case "/risks/userInfo/updateUserInfoPassword":
                u = find("users", "telnum", s(b, "phone"));
                if (u == null) {
                    return fail("该手机号未注册");
                }
                if (s(b, "newpwd").length() < 6) {
                    return fail("密码不能少于6位");
                }
                if (!checkCode(s(b, "phone"), s(b, "sms_code"))) {
                    return fail("验证码错误");
                }
                set(u, "password", s(b, "newpwd"));
                return reply(200, "修改成功", null);
            case "/risks/login/getURL":
                JsonArray urls = upload(ex, contentType, in);
                return urls.size() == 0 ? reply(1001, "未收到图片", urls) : ok("上传成功", urls);
            case "/common/app/ver":
                return reply(0, "成功", t("app").isEmpty() ? null : t("app").get(0));

            case "/risks/banner/selectBannerList":
                rows = where("banners", "status", s(b, "status"));
                return ok("成功", obj("status", s(b, "status"), "totalNum", size(rows), "bannerList", rows));
            case "/risks/journalism/selectJournalismList":
                return ok("成功", sort(where("news", "status", s(b, "status")), "updateTime"));

            case "/risks/event/selectEventCentre":
                for (JsonObject event : t("events")) {
                    if ("0".equals(s(event, "status")) && (!"1".equals(s(b, "deleted")) || "1".equals(s(event, "urgent")))
                            && filter(b, event)) {
                        rows.add(event);
                    }
                }
                return ok("成功", obj("userStatus", userStatus(u), "appList", page(b, sort(rows, "issueTime"))));
            case "/risks/event/selectEventJXSTask":
                for (JsonObject event : tasks(b)) {
                    if (offerBy(s(event, "eventId"), s(b, "userId")) == null && (!"2".equals(s(b, "status")) || "1".equals(s(event, "urgent")))) {
                        rows.add(event);
                    }
                }
                return ok("成功", obj("userStatus", userStatus(u), "appList", page(b, sort(rows, "reportedTime"))));
            case "/risks/event/selectCountEvent":
                for (JsonObject event : t("events")) {
                    if ("0".equals(s(event, "status")) && filter(b, event)) {
                        rows.add(event);
                    }
                }
                return ok("成功", new JsonPrimitive(rows.size()));
            case "/risks/event/selectJXSCountEvent":
                return ok("成功", new JsonPrimitive(tasks(b).size()));
            case "/risks/event/updateEecipientUserId":
                u = find("users", "userId", s(b, "recipientUserId"));
                if (u == null || !"1".equals(s(u, "idEntity"))) {
                    return fail("仅业务员可以接单");
                }
                if (!"0".equals(userStatus(u))) {
                    return fail("1".equals(userStatus(u)) ? "请您前往完善个人认证" : "请您前往完善工作地区");
                }
                if (e == null || !"0".equals(s(e, "status"))) {
                    return fail("该事件已被接单");
                }
                set(e, "status", "1", "recipientUserId", s(u, "userId"), "takeTime", now("yyyy-MM-dd HH:mm:ss"));
                return ok("接单成功", null);
            case "/risks/event/selectAppTakeEven":
                String being = "1".equals(s(b, "beingStatus")) ? "2" : "2".equals(s(b, "beingStatus")) ? "3" : "";
                String time = "4".equals(s(b, "status")) ? "finishedTime" : "issueTime";
                for (JsonObject event : where("events", "recipientUserId", s(b, "recipientUserId"))) {
                    if (s(event, "status").equals(s(b, "status")) && (being.isEmpty() || being.equals(s(event, "deleted")))
                            && (s(b, "eventAttribute").isEmpty() || s(b, "eventAttribute").equals(s(event, "eventAttribute")))
                            && within(b, s(event, time))) {
                        rows.add(event);
                    }
                }
                return ok("成功", obj("totalNum", size(rows), "appList", sort(rows, time)));
            case "/risks/event/selectEventByEventId":
                return e == null ? fail("事件不存在") : ok("成功", detail(e));
            case "/risks/event/updateEventReported":
                if (e == null || !s(e, "recipientUserId").equals(me) || "4".equals(s(e, "status"))) {
                    return fail("无权上报该事件");
                }
                copy(b, e);
                e.remove("type");
                if (!"3".equals(s(e, "status"))) {
                    set(e, "status", "3", "deleted", "2", "eventStartTime", now("yyyy-MM-dd HH:mm:ss"));
                }
                if (!s(b, "type").isEmpty()) {
                    set(e, "eventAttribute", "2".equals(s(b, "type")) ? "1" : "2");
                }
                set(e, "updateTime", now("yyyy-MM-dd HH:mm:ss"));
                return ok("上报成功", null);

            case "/risks/offer/insertOffer":
                if (e == null || !open(e)) {
                    return fail("该事件当前不可报价");
                }
                if (offerBy(s(e, "eventId"), s(b, "userId")) != null) {
                    return fail("您已对该事件报价");
                }
                o = copy(b, new JsonObject());
                set(o, "offerId", id(), "deleted", "0", "isRead", "0", "offerDate", now("yyyy-MM-dd HH:mm:ss"), "offerUpdate", now("yyyy-MM-dd HH:mm:ss"));
                t("offers").add(o);
                return ok("报价成功", null);
            case "/risks/offer/updateOfferPay":
                if (o == null || !"0".equals(s(o, "deleted"))) {
                    return fail("该报价不可修改");
                }
                copy(pick(b, "offerPay", "deliveryTime", "offerImg"), o);
                set(o, "offerUpdate", now("yyyy-MM-dd HH:mm:ss"));
                return ok("修改成功", null);
            case "/risks/offer/deleteOfferPay":
                if (o == null || "1".equals(s(o, "deleted"))) {
                    return fail("该报价不可删除");
                }
                t("offers").remove(o);
                return ok("删除成功", null);
            case "/risks/offer/selectOfferDg":
                return e == null ? fail("事件不存在") : ok("成功", obj("event", detail(e), "offer", offerBy(s(e, "eventId"), s(b, "userId"))));
            case "/risks/offer/selectToBeConfirmed":
                return ok("成功", obj("olist", supplied(s(b, "userId"), "0")));
            case "/risks/offer/selectHandleEvent":
                return ok("成功", obj("olist", supplied(s(b, "userId"), "2")));
            case "/risks/offer/selectCompleteMaintenance":
                return ok("成功", obj("olist", supplied(s(b, "userId"), "3")));
            case "/risks/offer/selectFinishedEvent":
                for (JsonObject row : supplied(s(b, "userId"), "4")) {
                    if (within(b, s(row, "finishedTime"))) {
                        rows.add(row);
                    }
                }
                return ok("成功", obj("totalNum", size(rows), "olist", sort(rows, "finishedTime")));

            case "/risks/Log/ywyLogList":
                if (e == null) {
                    return fail("事件不存在");
                }
                JsonObject log = pick(detail(e), "eventId", "physicalClasses", "multiple", "supplier", "caseMark", "platformFeedback",
                        "eventStartTime", "finishedTime", "deadlineTime");
                set(log, "deleted", String.valueOf(Integer.parseInt(s(e, "deleted")) - 1), "pageNum", s(b, "pageNum"), "pageSize", s(b, "pageSize"));
                log.add("logs", json(page(b, sort(where("logs", "eventId", s(e, "eventId")), "logCreateTime"))));
                return ok("成功", log);
            case "/risks/Log/addTheProgressReport":
                o = e == null ? null : accepted(s(e, "eventId"));
                if (e == null || !"3".equals(s(e, "status"))
                        || !s(e, "recipientUserId").equals(me) && (o == null || !s(o, "userId").equals(me))) {
                    return fail("无权上报该事件进度");
                }
                log = copy(b, new JsonObject());
                set(log, "logId", id(), "userId", me, "deleted", s(b, "theProgress"), "logCreateTime", now("yyyy-MM-dd HH:mm:ss"));
                t("logs").add(log);
                e.remove("platformFeedback");
                if ("2".equals(s(b, "theProgress"))) {
                    set(e, "deleted", "3");
                }
                return ok("上报成功", null);

            case "/risks/userInfo/selectYWYPersonalCenter":
            case "/risks/userInfo/selectGYSPersonalCenter":
                u = find("users", "userId", s(b, "recipientUserId"));
                if (u == null) {
                    return fail("用户不存在");
                }
                JsonObject centre = copy(u, new JsonObject());
                centre.remove("password");
                c = find("companies", "companyId", s(u, "companyId"));
                set(centre, "recipientUserId", s(u, "userId"), "proveCompany", c == null ? "3" : s(c, "status"));
                if ("1".equals(s(u, "idEntity"))) {
                    set(centre, "takeCount", count(u, "1"), "releaseCount", count(u, "2"), "beingCount", count(u, "3"), "finishedCount", count(u, "4"));
                } else {
                    set(centre, "takeCount", size(supplied(s(u, "userId"), "0")), "beingCount", size(supplied(s(u, "userId"), "2")),
                            "releaseCount", size(supplied(s(u, "userId"), "3")), "finishedCount", size(supplied(s(u, "userId"), "4")));
                }
                return ok("成功", centre);
            case "/risks/event/ywyIsReadCount":
            case "/risks/event/jxsCount":
                for (JsonObject feedback : where("feedbacks", "userId", s(b, "userId"))) {
                    if ("2".equals(s(feedback, "feedbackStatus")) && "0".equals(s(feedback, "isRead"))) {
                        rows.add(feedback);
                    }
                }
                int unread = 0;
                for (JsonObject message : where("messages", "receiverId", s(b, "userId"))) {
                    unread += "0".equals(s(message, "isRead")) ? 1 : 0;
                }
                return ok("成功", obj("wdCount", size(rows), "xtCount", String.valueOf(unread)));
            case "/risks/content/selectCountList":
                rows = sort(where("messages", "receiverId", s(b, "receiverId")), "insertdate");
                JsonObject messages = obj("totalNum", size(rows), "clist", page(b, rows));
                for (JsonObject message : page(b, rows)) {
                    set(message, "isRead", "1");
                }
                return ok("成功", messages);
            case "/risks/userInfo/selectUserInfoByWod":
                u = find("users", "userId", s(b, "recipientUserId"));
                return u == null ? fail("用户不存在") : ok("成功", pick(u, "telnum", "userName", "idCardnum"));
            case "/risks/userInfo/updateUserInfoSMRZ":
                if (u == null || !s(u, "telnum").equals(s(b, "telnum"))) {
                    return fail("手机号与账号不一致");
                }
                set(u, "userName", s(b, "userName"), "idCardnum", s(b, "idCardnum"), "prove", "1");
                return ok("认证成功", null);
            case "/risks/userInfo/insertYwyAddress":
            case "/risks/userInfo/updateUserInfoProfile":
            case "/risks/userInfo/updateSupplierCategory":
            case "/risks/userInfo/updatenickName":
                if (u == null) {
                    return fail("用户不存在");
                }
                copy(pick(b, "province", "city", "area", "profile", "supplierCategory", "nickName"), u);
                return ok("修改成功", null);

            case "/risks/CompanyRegister/selectComByUserId":
                c = find("companies", "userId", s(b, "userId"));
                return c == null ? fail("暂无公司信息") : ok("成功", c);
            case "/risks/CompanyRegister/selectComByCompanyId":
                return c == null ? fail("暂无公司信息") : ok("成功", c);
            case "/risks/CompanyRegister/addCompanyRegister":
                if (u == null || find("companies", "userId", s(u, "userId")) != null) {
                    return fail("该用户不能再注册公司");
                }
                c = copy(b, new JsonObject());
                set(c, "companyId", id(), "status", "0", "auditOpinion", "");
                t("companies").add(c);
                set(u, "companyId", s(c, "companyId"));
                return ok("提交成功，等待审核", pick(c, "companyId"));
            case "/risks/CompanyRegister/updateCompanyRegister":
                if (c == null) {
                    return fail("暂无公司信息");
                }
                copy(b, c);
                set(c, "status", "0", "auditOpinion", "");
                return ok("提交成功，等待审核", null);
            case "/risks/CompanyRegister/selectCompanyAudit":
                return c == null ? fail("暂无公司信息") : ok("成功", new JsonPrimitive(s(c, "auditOpinion")));
            case "/risks/CompanyRegister/addRechargeReport":
                if (c == null) {
                    return fail("暂无公司信息");
                }
                JsonObject recharge = copy(b, new JsonObject());
                set(recharge, "rechargeId", id(), "createTime", now("yyyy-MM-dd HH:mm:ss"));
                t("recharges").add(recharge);
                return ok("提交成功", null);
            case "/risks/rechargeReport/selectCompanyVo":
                rows = sort(where("recharges", "companyId", s(b, "companyId")), "createTime");
                return ok("成功", rows.isEmpty() ? new JsonObject() : rows.get(0));

            case "/risks/feedback/selectFeedbackListByUserId":
                rows = sort(where("feedbacks", "userId", s(b, "userId")), "insertDate");
                return ok("成功", obj("totalNum", size(rows), "flist", page(b, rows)));
            case "/risks/feedback/selectByFeedbackId":
                JsonObject feedback = find("feedbacks", "feedbackId", s(b, "feedbackId"));
                if (feedback == null) {
                    return fail("反馈不存在");
                }
                JsonObject detail = obj("feedback", feedback, "rlist", where("replies", "feedbackId", s(feedback, "feedbackId")));
                set(feedback, "isRead", "1");
                return ok("成功", detail);
            case "/risks/feedback/insertFeedback":
                feedback = copy(b, new JsonObject());
                set(feedback, "feedbackId", id(), "feedbackStatus", "1", "isRead", "1", "insertDate", now("yyyy-MM-dd HH:mm"));
                t("feedbacks").add(feedback);
                return ok("提交成功", null);
            default:
                return null;
        }
    }

    private JsonObject sendMsg(String phone, String usertype) {
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        boolean known = find("users", "telnum", phone) != null;
        if ("3".equals(usertype) != known) {
            return fail(known ? "该手机号已注册" : "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("RiskServer sendMsg: code " + code + " for " + phone + " (usertype " + usertype + ")");
        return ok("发送成功", null);
    }

    private JsonObject register(JsonObject b) {
        String phone = s(b, "telenum");
        JsonObject auth = find("authorizations", "authorization", s(b, "authorization"));
        if (find("users", "telnum", phone) != null) {
            return fail("该手机号已注册");
        }
        if (auth == null || !s(auth, "idEntity").equals(s(b, "idEntity"))) {
            return fail("内部授权码错误");
        }
        if (s(b, "password").length() < 6) {
            return fail("密码不能少于6位");
        }
        if (!checkCode(phone, s(b, "verification"))) {
            return fail("验证码错误");
        }
        JsonObject u = new JsonObject();
        set(u, "userId", id(), "telnum", phone, "password", s(b, "password"), "idEntity", s(b, "idEntity"), "userName", "",
                "nickName", "用户" + phone.substring(7), "idCardnum", "", "prove", "2", "province", "", "city", "", "area", "",
                "profile", "", "companyId", "", "supplierCategory", "", "authorization", s(b, "authorization"));
        t("users").add(u);
        return ok("注册成功", b);
    }

    private boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private JsonArray upload(HttpExchange ex, String contentType, byte[] in) {
        JsonArray urls = new JsonArray();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return urls;
        }
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(in, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = PART.matcher(split < 0 ? "" : new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (!m.find() || !"files".equals(m.group(1))) {
                continue;
            }
            String name = m.group(2) == null ? "" : m.group(2);
            String file = "f" + id() + (name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : "");
            files.put(file, part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add(obj("url", filesBase + "/files/" + file));
        }
        return urls;
    }

    private String userStatus(JsonObject u) {
        return u == null || !"1".equals(s(u, "prove")) ? "1" : s(u, "province").isEmpty() ? "2" : "0";
    }

    private List<JsonObject> tasks(JsonObject b) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject event : t("events")) {
            if (open(event) && filter(b, event)) {
                rows.add(event);
            }
        }
        return rows;
    }

    private boolean open(JsonObject e) {
        return "3".equals(s(e, "status")) && "2".equals(s(e, "deleted")) && s(e, "multiple").contains("2") && accepted(s(e, "eventId")) == null;
    }

    private JsonObject accepted(String eventId) {
        for (JsonObject offer : where("offers", "eventId", eventId)) {
            if ("1".equals(s(offer, "deleted"))) {
                return offer;
            }
        }
        return null;
    }

    private JsonObject offerBy(String eventId, String userId) {
        for (JsonObject offer : where("offers", "eventId", eventId)) {
            if (s(offer, "userId").equals(userId)) {
                return offer;
            }
        }
        return null;
    }

    private JsonObject detail(JsonObject e) {
        JsonObject d = copy(e, new JsonObject());
        JsonObject offer = accepted(s(e, "eventId"));
        if (offer != null) {
            set(d, "supplier", s(offer, "supplier"), "deliveryTime", s(offer, "deliveryTime"), "specificPrice", s(offer, "offerPay"));
        }
        return d;
    }

    private List<JsonObject> supplied(String userId, String state) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject offer : where("offers", "userId", userId)) {
            JsonObject e = find("events", "eventId", s(offer, "eventId"));
            if (e != null && state.equals("1".equals(s(offer, "deleted")) ? s(e, "deleted") : "0")) {
                JsonObject row = copy(pick(offer, "offerId", "offerUpdate", "offerPay", "deliveryTime", "supplier", "offerImg"), detail(e));
                if ("0".equals(state)) {
                    set(row, "deleted", s(offer, "deleted"));
                }
                rows.add(row);
            }
        }
        return sort(rows, "offerUpdate");
    }

    private String count(JsonObject u, String status) {
        return size(where(where("events", "recipientUserId", s(u, "userId")), "status", status));
    }

    private static boolean filter(JsonObject b, JsonObject event) {
        return region(s(b, "province"), s(event, "province")) && region(s(b, "city"), s(event, "city")) && region(s(b, "area"), s(event, "area"))
                && (s(b, "physicalClasses").isEmpty() || s(b, "physicalClasses").equals(s(event, "physicalClasses")));
    }

    private static boolean region(String want, String have) {
        String a = want.replaceAll("[省市]", "").trim();
        String h = have.replaceAll("[省市]", "");
        return a.isEmpty() || "不限".equals(a) || "全国".equals(a) || !h.isEmpty() && (a.startsWith(h) || h.startsWith(a));
    }

    private static boolean within(JsonObject b, String time) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
        try {
            Date date = time.length() < 10 ? null : day.parse(time.substring(0, 10));
            return (s(b, "startTime").isEmpty() || date != null && !date.before(day.parse(s(b, "startTime"))))
                    && (s(b, "endTime").isEmpty() || date != null && !date.after(day.parse(s(b, "endTime"))));
        } catch (ParseException e) {
            return false;
        }
    }

    private static List<JsonObject> page(JsonObject b, List<JsonObject> rows) {
        if (s(b, "pageNum").isEmpty() || s(b, "pageSize").isEmpty()) {
            return rows;
        }
        int size = Integer.parseInt(s(b, "pageSize"));
        int from = Math.min(rows.size(), Math.max(0, (Integer.parseInt(s(b, "pageNum")) - 1) * size));
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static List<JsonObject> sort(List<JsonObject> rows, final String key) {
        List<JsonObject> sorted = new ArrayList<JsonObject>(rows);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return s(y, key).compareTo(s(x, key));
            }
        });
        return sorted;
    }

    private List<JsonObject> t(String table) {
        if (!db.containsKey(table)) {
            db.put(table, new ArrayList<JsonObject>());
        }
        return db.get(table);
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<JsonObject> where(String table, String key, String value) {
        return where(t(table), key, value);
    }

    private static List<JsonObject> where(List<JsonObject> table, String key, String value) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject row : table) {
            if (!value.isEmpty() && value.equals(s(row, key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String size(List<JsonObject> rows) {
        return String.valueOf(rows.size());
    }

    private static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    private static void set(JsonObject o, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
    }

    private static JsonObject copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            to.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return to;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
        return to;
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement json(Object value) {
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (JsonObject row : (List<JsonObject>) value) {
                array.add(row.deepCopy());
            }
            return array;
        }
        return value instanceof String ? new JsonPrimitive((String) value) : value == null ? null : ((JsonElement) value).deepCopy();
    }

    private static JsonObject reply(int code, String message, Object data) {
        JsonObject o = obj("message", message, "data", data);
        o.addProperty("code", code);
        return o;
    }

    private static JsonObject ok(String message, Object data) {
        return reply(1000, message, data);
    }

    private static JsonObject fail(String message) {
        return reply(1001, message, null);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
