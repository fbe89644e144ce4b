/*
 * Calls cache keys, version lists, an app-id preference cleaner, motion specs and keyframe
 * factories the way their libraries call them, and checks equality, hashes and the exact bytes
 * they feed a digest. A capturing digest returns whatever was fed since the last digest() call, so
 * one instance can check each key's bytes in turn. A small helper builds motion specs from one
 * configured animator.
 */
package com.selviro.medi_status_downloader;

import static org.junit.Assert.*;

import android.animation.*;
import android.content.*;
import android.view.animation.DecelerateInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

import animation.KeyframeFactory;
import animation.ShapeKeyframeFactory;
import animation.SplitDimensionPathValue;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import keyframes.FloatKeyframes;
import motion.MotionSpec;
import com.google.android.material.animation.MotionTiming;
import motion.MotionUtils;
import signature.ObjectKey;
import signature.SeededSignature;
import versioning.LibraryVersion;
import versioning.LibraryVersionList;
import versioning.TypedHolder;

/** Cache keys, version lists, motion specs and keyframe factories, called as their libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryKeysTest {
    /** A digest that hands back the bytes it was fed. */
    static final class Fed extends MessageDigest {
        /**
         * engineDigest returns the collected bytes and clears the buffer, so each digest() shows
         * exactly what was fed since the previous call.
         */
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        Fed() { super("fed"); }
        @Override protected void engineUpdate(byte b) { out.write(b); }
        @Override protected void engineUpdate(byte[] b, int off, int len) { out.write(b, off, len); }
        @Override protected byte[] engineDigest() { byte[] b = out.toByteArray(); out.reset(); return b; }
        @Override protected void engineReset() { out.reset(); }
    }

    @Test
    public void cacheKeysCompareAndFeedTheirBytes() {
        ObjectKey key = new ObjectKey("a.png");
        assertEquals(key, new ObjectKey("a.png"));
        assertEquals(key.hashCode(), new ObjectKey("a.png").hashCode());
        ObjectKey sameText = new ObjectKey(new StringBuilder("a.png"));
        // A StringBuilder with the same text is not equal to the String key, yet the assertion
        // below shows it feeds the digest the same bytes.
        assertNotEquals(key, sameText);
        Fed fed = new Fed();
        key.updateDiskCacheKey(fed);
        byte[] keyBytes = fed.digest();
        sameText.updateDiskCacheKey(fed);
        assertArrayEquals(keyBytes, fed.digest());

        SeededSignature seeded = new SeededSignature(1, key);
        assertEquals(seeded, new SeededSignature(1, new ObjectKey("a.png")));
        assertEquals(seeded.hashCode(), new SeededSignature(1, new ObjectKey("a.png")).hashCode());
        assertNotEquals(seeded, new SeededSignature(2, key));
        seeded.updateDiskCacheKey(fed);
        // The seeded signature feeds its key's bytes and then the seed as a 4-byte big-endian int:
        // "a.png" is 5 bytes plus 4 for the seed 1, which makes 9.
        assertArrayEquals(ByteBuffer.allocate(9).put("a.png".getBytes(StandardCharsets.UTF_8)).putInt(1).array(), fed.digest());

        // TypedHolder 12 appends a big-endian long after the given bytes, reusing its buffer.
        TypedHolder longKey = new TypedHolder(12);
        longKey.update(new byte[]{9}, 1L, fed);
        longKey.update(new byte[]{9}, 258L, fed);
        // Each update writes 1 + 8 bytes: the value 1 becomes 0,…,0,1, and 258 (256 + 2) becomes
        // 0,…,0,1,2, so both updates give 18 bytes in all.
        assertArrayEquals(new byte[]{9, 0, 0, 0, 0, 0, 0, 0, 1, 9, 0, 0, 0, 0, 0, 0, 1, 2}, fed.digest());
    }

    @Test
    public void versionListDescribesItsLibrariesAndTheOwnersExtras() {
        // A LinkedHashSet keeps insertion order, which the expected string relies on; describe
        // joins name/version pairs with spaces.
        LinkedHashSet<LibraryVersion> libs = new LinkedHashSet<>(
                Arrays.asList(new LibraryVersion("fire-core", "20.1"), new LibraryVersion("kotlin", "1.9")));
        TypedHolder owner = new TypedHolder(0);
        LibraryVersionList list = new LibraryVersionList(libs, owner);
        assertEquals("fire-core/20.1 kotlin/1.9", list.describe());
        // The list constructor leaves a HashSet in the owner's value. Extras added to it later
        // appear after the libraries, and adding an equal version twice still prints it once.
        HashSet<LibraryVersion> extras = (HashSet<LibraryVersion>) owner.value;
        extras.add(new LibraryVersion("fire-iid", "21"));
        extras.add(new LibraryVersion("fire-iid", "21"));
        assertEquals("fire-core/20.1 kotlin/1.9 fire-iid/21", list.describe());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("x", null));
    }

    @Test
    public void appIdPrefsAreClearedOnceAfterARestore() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("token", "old").commit();
        // Constructing with a context clears the app-id preferences. The second construction
        // leaves the new token, so the clear happens only once for the app, not once per instance.
        new TypedHolder(context);
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("token", "new").commit();
        new TypedHolder(context);
        assertEquals("new", prefs.getString("token", null));
    }

    @Test
    public void motionSpecsCompareByTimingsOnly() {
        MotionSpec spec = spec(ObjectAnimator.ofFloat(new Object(), "alpha", 0f, 1f), 300, new DecelerateInterpolator());
        MotionSpec otherValues = spec(ObjectAnimator.ofFloat(new Object(), "alpha", 0.2f, 0.5f), 300, new DecelerateInterpolator());
        // Different start and end values with the same duration still compare and hash equal,
        // because only timings count; a 400 ms duration makes the specs unequal.
        assertEquals(spec, otherValues);
        assertEquals(spec.hashCode(), otherValues.hashCode());
        // The given DecelerateInterpolator is swapped for the shared instance held by MotionUtils.
        assertSame(MotionUtils.decelerateInterpolator, ((MotionTiming) spec.timings.get("alpha")).interpolator);
        assertNotEquals(spec, spec(ObjectAnimator.ofFloat(new Object(), "alpha", 0f, 1f), 400, new DecelerateInterpolator()));
        // A plain ValueAnimator has no property name to key its timing by, so building a spec from
        // it throws.
        assertThrows(IllegalArgumentException.class, () -> spec(ValueAnimator.ofFloat(0f, 1f), 300, null));
        // An id that names no motion resource yields null rather than an exception.
        assertNull(MotionSpec.createFromResource(RuntimeEnvironment.getApplication(), 0x7f7f0001));
        // 3 lies halfway between 2 and 4, so the result is halfway between 0 and 10, which is 5. 9
        // is past 4, so the result is clamped to 10.
        assertEquals(5f, MotionUtils.clampedLerp(0f, 10f, 2f, 4f, 3f), 0f);
        assertEquals(10f, MotionUtils.clampedLerp(0f, 10f, 2f, 4f, 9f), 0f);
    }

    @Test
    public void keyframeFactoriesAndSplitPaths() {
        List frames = Arrays.asList("k0", "k1");
        // Type 5 builds a color animation, while -1 builds float keyframes whose kind is 2.
        assertTrue(new KeyframeFactory(5, frames).createAnimation() instanceof ColorKeyframeAnimation);
        assertEquals(2, ((FloatKeyframes) new KeyframeFactory(-1, frames).createAnimation()).kind);
        ShapeKeyframeFactory still = new ShapeKeyframeFactory(Arrays.asList("k"), 0);
        ShapeKeyframeFactory moving = new ShapeKeyframeFactory(frames, 0);
        // A single keyframe makes a shape value static, and a split path is static only when both
        // of its dimensions are. A split path also gives out no keyframe list of its own.
        assertTrue(new SplitDimensionPathValue(still, still).isStatic());
        assertFalse(new SplitDimensionPathValue(still, moving).isStatic());
        assertThrows(UnsupportedOperationException.class, () -> new SplitDimensionPathValue(still, still).getKeyframes());
    }

    /**
     * Every spec gets a 50 ms start delay, so the specs compared above differ only in values,
     * duration or interpolator.
     */
    private static MotionSpec spec(ValueAnimator animator, long duration, android.animation.TimeInterpolator curve) {
        animator.setDuration(duration);
        animator.setStartDelay(50);
        animator.setInterpolator(curve);
        ArrayList<Animator> list = new ArrayList<>();
        list.add(animator);
        return MotionSpec.createFromAnimators(list);
    }
}
