// Stand-in for com.google.android.gms.safetynet.SafetyNetClient (Google Play services SafetyNet).
// No attestation service runs here, so every attestation fails as it does on a device without
// Play services.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        return Tasks.forException(new IllegalStateException("SafetyNet attestation is not available"));
    }
}
