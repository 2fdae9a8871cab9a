/*
 * Checks GlideImages' static helpers. removeSignature drops the signature parameter with its
 * joining ampersand, whether it sits in the middle or at the end. putHeader adds to the shared
 * headers without replacing earlier entries.
 */
package io.zenvelin.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlideImagesTest {
    @Test
    public void cacheKeysLeaveOutTheSignatureAndAddedHeadersJoinTheOthers() {
        assertEquals("a.png?w=1&h=2", GlideImages.removeSignature("a.png?w=1&signature=xyz&h=2"));
        assertEquals("a.png?w=1", GlideImages.removeSignature("a.png?w=1&signature=xyz"));

        GlideImages.putHeader("X-One", "1");
        GlideImages.putHeader("X-Two", "2");
        assertEquals("1", GlideImages.headers.getHeaders().get("X-One"));
        assertEquals("2", GlideImages.headers.getHeaders().get("X-Two"));
    }
}
