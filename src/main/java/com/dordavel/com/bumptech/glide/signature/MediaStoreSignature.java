/*
 * Identifies a media store image for caching by its mime type, modification time and orientation,
 * so a change in any of them yields a different key. equals and hashCode compare all three fields,
 * and updateDiskCacheKey feeds the same three values into the digest.
 */
package com.dordavel.com.bumptech.glide.signature;

import com.dordavel.com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link com.dordavel.com.bumptech.glide.load.Key} implementation for media store files that uses the mime type,
 * date modified, and orientation of the image to determine if the image has changed.
 */
public class MediaStoreSignature implements Key {

    private final String mimeType;
    private final long dateModified;
    private final int orientation;

    public MediaStoreSignature(String mimeType, long dateModified, int orientation) {
        this.mimeType = mimeType;
        this.dateModified = dateModified;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal, even with the
        // same fields.
        if (o == null || MediaStoreSignature.class != o.getClass()) {
            return false;
        }

        MediaStoreSignature signature = (MediaStoreSignature) o;
        if (dateModified != signature.dateModified) {
            return false;
        }
        if (orientation != signature.orientation) {
            return false;
        }
        return mimeType != null ? mimeType.equals(signature.mimeType) : signature.mimeType == null;
    }

    @Override
    public int hashCode() {
        int result = mimeType != null ? mimeType.hashCode() : 0;
        // Folds the 64-bit date into 32 bits by XORing its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (dateModified ^ (dateModified >>> 32));
        result = 31 * result + orientation;
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Packs the 8-byte date and then the 4-byte orientation into exactly 12 bytes, in
        // ByteBuffer's default big-endian order. Changing this layout changes every disk cache
        // key.
        byte[] dateData = ByteBuffer.allocate(12).putLong(dateModified).putInt(orientation).array();
        messageDigest.update(dateData);
        if (mimeType != null) {
            messageDigest.update(mimeType.getBytes("UTF-8"));
        }
    }
}
