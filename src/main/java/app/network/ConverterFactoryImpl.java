/*
 * Builds request and response body converters for a REST client from one of two JSON backends,
 * both kept in the gson field. The kind chosen at construction picks the backend: 0 treats the
 * stored object as a Gson instance, and any other value treats it as a Mapper. create always picks
 * kind 1, so kind 0 is reached only through the public constructor. Each converter method first
 * turns the target Type into a backend-specific adapter or type, then wraps it.
 */
package app.network;

import adapters.ReaderConverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import conversion.Converter;
import conversion.ConverterFactory;
import conversion.RestClient;

import converters.BodyConverterLambda;

import databind.Mapper;
import databind.ValueReader;
import databind.ValueWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import writers.WriterRequestConverter;

public final class ConverterFactoryImpl extends ConverterFactory {
    /**
     * Both converter methods switch on this, and the stored object must match it, or their casts
     * throw ClassCastException.
     */
    public final int kind;
    public final Object gson;

    public ConverterFactoryImpl(Object obj, int kind) {
        this.kind = kind;
        this.gson = obj;
    }

    public static ConverterFactoryImpl create(Mapper mapper) {
        // A null mapper would otherwise be accepted here and fail only later, with a
        // NullPointerException inside a converter method when mapper.writeConfig or
        // mapper.readConfig is read.
        if (mapper == null) {
            throw new NullPointerException("mapper == null");
        }
        return new ConverterFactoryImpl(mapper, 1);
    }

    @Override // conversion.ConverterFactory
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RestClient restClient) {
        switch (this.kind) {
            case 0:
                Gson gson = (Gson) this.gson;
                // The adapter is looked up for the exact parameter Type, so generic types such as
                // List<String> keep their element type.
                return new GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)));
            default:
                Mapper mapper = (Mapper) this.gson;
                return new WriterRequestConverter(new ValueWriter(mapper, mapper.writeConfig, mapper.typeFactory.constructType(type)));
        }
    }

    @Override // conversion.ConverterFactory
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, RestClient restClient) {
        switch (this.kind) {
            case 0:
                Gson gson = (Gson) this.gson;
                TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
                return new BodyConverterLambda(10, gson, adapter, false);
            default:
                Mapper mapper = (Mapper) this.gson;
                // Reading mirrors writing: the reader is bound to the mapper's read configuration
                // and to the Type in the mapper's own type form.
                return new ReaderConverter(new ValueReader(mapper, mapper.readConfig, mapper.typeFactory.constructType(type)), 23);
        }
    }
}
