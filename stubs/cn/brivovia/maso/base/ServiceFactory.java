/*
 * Stand-in for the API client's service factory (not served by any registry). create(service) makes
 * a proxy of a service interface: each method returns a call that posts its @Body request as JSON
 * to the base URL (MasoConfig) plus the method's @POST path, with the signed-in account (system
 * property rantu.uid) in the "ucid" header, and reads the JSON answer into the method's response
 * type.
 */
package cn.brivovia.maso.base;

import com.alibaba.fastjson.JSON;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.POST;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ServiceFactory {

    private ServiceFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <S> S create(Class<S> service) {
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> new PostCall<>(method, args[0]));
    }

    private static final class PostCall<T> implements Call<T> {
        private final Method method;
        private final Object request;

        PostCall(Method method, Object request) {
            this.method = method;
            this.request = request;
        }

        @Override
        public T execute() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(MasoConfig.INSTANCE.baseUrl()
                    + method.getAnnotation(POST.class).value()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            String ucid = System.getProperty("rantu.uid");
            if (ucid != null) {
                connection.setRequestProperty("ucid", ucid);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(JSON.toJSONString(request).getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return JSON.parseObject(body.toString("UTF-8"), responseType);
        }
    }
}
