package com.seltarel.urumqimetro.rx;

import android.util.Base64;

import com.google.gson.Gson;
import com.seltarel.urumchimetrocloudserver.utils.ZipUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns the server reply into the type Retrofit asks for (CommonResponse<T>). The reply is
 * Base64 of the GZIP-compressed JSON, the same encoding JsonResponseModel undoes for CloudService:
 * Base64 -> ISO-8859-1 text -> ZipUtil.uncompress -> JSON -> Gson.
 * Raw ResponseBody results (downLoadStation) are handled by Retrofit's built-in converter.
 */
public class ResponseConvertFactory extends Converter.Factory {

    private final Gson gson;

    private ResponseConvertFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConvertFactory create() {
        return new ResponseConvertFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter<>(gson, type);
    }

    private static final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        ResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                String json = decode(value.string());
                return gson.fromJson(json, type);
            } finally {
                value.close();
            }
        }

        private String decode(String body) throws IOException {
            String text = body == null ? "" : body.trim();
            // A plain JSON reply is taken as it is.
            if (text.startsWith("{")) {
                return text;
            }
            try {
                byte[] zipped = Base64.decode(text, Base64.DEFAULT);
                String temp = new String(zipped, StandardCharsets.ISO_8859_1);
                return ZipUtil.getInstance().uncompress(temp);
            } catch (Exception e) {
                throw new IOException("解析报文出错: " + e.getMessage(), e);
            }
        }
    }
}
