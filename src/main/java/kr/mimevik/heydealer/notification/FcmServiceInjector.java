package kr.mimevik.heydealer.notification;

public interface FcmServiceInjector {

    /**
     * HiltFcmService.inject casts the result of generatedComponent() to this type, so that object must implement
     * it.
     */
    void injectService(FCMListenerService service);
}
