package com.dordavel.com.bumptech.glide.load.resource.transcode;

import com.dordavel.com.bumptech.glide.util.MultiClassKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains a set of {@link ResourceTranscoder}s and provides efficient lookup using resource and transcoded
 * classes.
 */
public class TranscoderRegistry {

    /**
     * Shared by all instances and mutated by set(), so every use must hold its monitor.
     */
    private final static MultiClassKey GET_KEY = new MultiClassKey();

    private final Map<MultiClassKey, ResourceTranscoder<?, ?>> factories = new HashMap<MultiClassKey, ResourceTranscoder<?, ?>>();

    /**
     * Returns {@link UnitTranscoder} if the given resource and transcode classes are equal, otherwise the
     * factory registered for the given load/transcode classes.
     *
     * @param resourceClass  The load class that the data will decode to.
     * @param transcodedClass The transcode class the resource will transcoded to.
     * @param <Z>             The type of the resource that will be transcoded.
     * @param <R>             The type of the resource that will be returned.
     * @throws IllegalArgumentException if no factory is registered for the given classes.
     */
    @SuppressWarnings("unchecked")
    public <Z, R> ResourceTranscoder<Z, R> get(Class<Z> resourceClass, Class<R> transcodedClass) {
        // Equal classes always get the identity transcoder, even if a same-class pair was
        // registered.
        if (resourceClass.equals(transcodedClass)) {
            return UnitTranscoder.get();
        }

        ResourceTranscoder<?, ?> result;
        // Setting and reading the key under one lock stops another thread changing it mid-lookup;
        // reuse avoids a key allocation per call.
        synchronized (GET_KEY) {
            GET_KEY.set(resourceClass, transcodedClass);
            result = factories.get(GET_KEY);
        }
        if (result == null) {
            throw new IllegalArgumentException("No transcoder registered for " + resourceClass + " and "
                    + transcodedClass);
        }
        return (ResourceTranscoder<Z, R>) result;
    }

    /**
     * Adds the given load class, transcode class, and factory such that future calls to
     * {@link #get(Class, Class)} will return the given factory.
     *
     * @param resourceClass  The load class that should be decoded.
     * @param transcodedClass The transcode class the resource will be transcoded to.
     * @param factory         The factory capable of transforming the load class to the transcode class.
     * @param <Z>             The type of the resource that should be decoded/transcoded.
     * @param <R>             The type of the resource that will be returned.
     */
    public <Z, R> void register(Class<Z> resourceClass, Class<R> transcodedClass,
                               ResourceTranscoder<Z, R> factory) {
        // Each entry gets its own key, since the shared one changes on every get; re-registering a
        // pair replaces the earlier factory.
        factories.put(new MultiClassKey(resourceClass, transcodedClass), factory);
    }
}
