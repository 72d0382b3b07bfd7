package com.dordavel.com.bumptech.glide.provider;

import com.dordavel.com.bumptech.glide.util.MultiClassKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains a set of {@link DataLoadProvider}s and provides efficient lookup using data and resource
 * classes.
 */
public class DataLoadProviderRegistry {
    /**
     * Shared mutable lookup key; only touched while holding its own monitor.
     */
    private final static MultiClassKey GET_KEY = new MultiClassKey();
    private final Map<MultiClassKey, DataLoadProvider<?, ?>> providers = new HashMap<MultiClassKey, DataLoadProvider<?,?>>();

    /**
     * Returns the {@link DataLoadProvider} registered for the given
     * data and resource classes, or a default empty provider.
     *
     * @param dataClass The data class.
     * @param resourceClass The resource class.
     * @param <T> The type of the data.
     * @param <Z> The type of the resource.
     */
    @SuppressWarnings("unchecked")
    public <T, Z> DataLoadProvider<T, Z> get(Class<T> dataClass, Class<Z> resourceClass) {
        DataLoadProvider<?, ?> result;
        // The key is set and read under one lock so concurrent gets never see each other's
        // classes.
        synchronized (GET_KEY) {
            GET_KEY.set(dataClass, resourceClass);
            result = providers.get(GET_KEY);
        }
        if (result == null) {
            // Unregistered pairs get the empty provider instead of an exception, unlike the
            // transcoder lookup.
            result = EmptyDataLoadProvider.get();
        }
        return (DataLoadProvider<T, Z>) result;
    }

    /**
     * Maps the given data and resource classes to the given
     * {@link DataLoadProvider}.
     *
     * @param dataClass The data class.
     * @param resourceClass The resource class.
     * @param provider The {@link DataLoadProvider} to use.
     * @param <T> The type of the data.
     * @param <Z> The type of the resource.
     */
    public <T, Z> void register(Class<T> dataClass, Class<Z> resourceClass, DataLoadProvider<T, Z> provider) {
        // New key per entry; registering the same pair again replaces the earlier provider.
        providers.put(new MultiClassKey(dataClass, resourceClass), provider);
    }
}
