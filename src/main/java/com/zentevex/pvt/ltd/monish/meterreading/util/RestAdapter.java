package com.zentevex.pvt.ltd.monish.meterreading.util;

import com.google.gson.Gson;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ErrorResponse;
import com.zentevex.pvt.ltd.monish.meterreading.app.MeterReadingApplication;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;

import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

/**
 * Retrofit adapter for the server that the login screen stored: http://&lt;IpAddress&gt;/&lt;ApiName&gt;,
 * to which ApiService appends its /api/... paths.
 */
public class RestAdapter {
    /**
     * Every failure callback reads the error body with getBodyAs(ErrorResponse.class) and takes
     * null for "no message". A body that is no such JSON, such as an HTML error page, reads as null
     * too, instead of throwing out of the callback before its progress dialog is dismissed.
     */
    private static final GsonConverter CONVERTER = new GsonConverter(new Gson()) {
        @Override
        public Object fromBody(TypedInput body, Type type) throws ConversionException {
            try {
                return super.fromBody(body, type);
            } catch (ConversionException e) {
                if (type == ErrorResponse.class) {
                    return null;
                }
                throw e;
            }
        }
    };

    private final retrofit.RestAdapter restAdapter;

    private RestAdapter(retrofit.RestAdapter restAdapter) {
        this.restAdapter = restAdapter;
    }

    public static RestAdapter getRestAdapter() {
        DataHandler datHandler = new DataHandler(MeterReadingApplication.getInstance());
        return new RestAdapter(new retrofit.RestAdapter.Builder()
                .setEndpoint("http://" + datHandler.getData("IpAddress") + "/" + datHandler.getData("ApiName"))
                .setConverter(CONVERTER)
                .build());
    }

    public <T> T create(Class<T> service) {
        return restAdapter.create(service);
    }
}
