/*
 * Reads each reply body once, decides from the declared type whether to keep the envelope or
 * unwrap it, and closes the body whatever happens. For example,
 * {"hasError":false,"status":0,"data":{"result":1}} declared as BaseResultBean yields an object
 * with result 1. {"hasError":true,"status":20005,"error":{"message":"m"}} throws a NetError with
 * message m and status 20005. Request bodies go through a stock GsonConverterFactory that shares
 * the same Gson.
 */
package top.dorlatec.edgefix.common.network.gsonconverter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import top.dorlatec.edgefix.common.network.ErrorCodeEnum;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Gson converter that unwraps the response envelope: a reply with hasError raises NetError with
 * the server's status (so 20005/20006 reach the login handling), otherwise "data" is parsed into
 * the declared type. Legacy BaseModel types still get the whole envelope. Request bodies are plain
 * Gson JSON.
 */
public final class GsonConverterCommomFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    public static GsonConverterCommomFactory create() {
        return new GsonConverterCommomFactory(new Gson());
    }

    private GsonConverterCommomFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every type, so a factory registered after this one is never
        // asked for response bodies.
        return new ResponseConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        ResponseConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                String body = value.string();
                // The raw class drops type arguments (List<Foo> gives List), so the BaseModel and
                // BaseDataBean checks ignore generics.
                Class<?> rawType = TypeToken.get(type).getRawType();
                // BaseModel types are parsed straight from the body, and no hasError check is made
                // here for them.
                if (BaseModel.class.isAssignableFrom(rawType)) {
                    return gson.fromJson(body, type);
                }
                // An empty body parses to null, which then gives a null envelope and so
                // SYSTEM_SERVICE_BUSY. JSON that is not an object makes Gson throw instead.
                JsonObject json = gson.fromJson(body, JsonObject.class);
                BaseDataBean envelope = gson.fromJson(json, BaseDataBean.class);
                if (envelope == null) {
                    throw new NetError(ErrorCodeEnum.SYSTEM_SERVICE_BUSY.getMessage(),
                            ErrorCodeEnum.SYSTEM_SERVICE_BUSY.getCode());
                }
                if (envelope.hasError) {
                    // The status comes from the top-level field, not from error.code, and
                    // getMessage prefers error.message over errorMessage.
                    throw new NetError(envelope.getMessage(), envelope.status);
                }
                JsonElement data = json.get("data");
                // Gson skips transient fields, so the envelope parsed above has no data; it is
                // attached by hand for callers that ask for BaseDataBean.
                envelope.data = data;
                if (rawType == BaseDataBean.class) {
                    return (T) envelope;
                }
                // A call with no payload still hands its subscriber an object, not null.
                if (data == null || data.isJsonNull()) {
                    data = new JsonObject();
                }
                return gson.fromJson(data, type);
            } finally {
                // Closing in finally releases the body even when a NetError or a parse error is
                // thrown.
                value.close();
            }
        }
    }
}
