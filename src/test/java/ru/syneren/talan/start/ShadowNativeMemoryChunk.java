// Test-side stand-in for the native half of Fresco's NativeMemoryChunk (libimagepipeline.so, which is built for
// Android devices only and cannot load on the host): the memory a chunk's pointer names is a Java byte array here.
// With it Fresco can pool the bytes of the images it fetches under Robolectric. A test class that shows images
// registers it with @Config(shadows = ShadowNativeMemoryChunk, instrumentedPackages = "com.facebook.imagepipeline.memory").
package ru.syneren.talan.start;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.TreeMap;

@Implements(value = NativeMemoryChunk.class, isInAndroidSdk = false)
public class ShadowNativeMemoryChunk {

    private static final TreeMap<Long, byte[]> BLOCKS = new TreeMap<>();
    private static long next = 0x10000L;

    @Implementation
    protected static void __staticInitializer__() {
        // the real one loads libimagepipeline.so
    }

    @Implementation
    protected static synchronized long nativeAllocate(int size) {
        long ptr = next;
        next += size + 64L;
        BLOCKS.put(ptr, new byte[size]);
        return ptr;
    }

    @Implementation
    protected static synchronized void nativeFree(long ptr) {
        BLOCKS.remove(ptr);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long ptr, byte[] to, int offset, int count) {
        Map.Entry<Long, byte[]> block = block(ptr);
        System.arraycopy(block.getValue(), (int) (ptr - block.getKey()), to, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long ptr, byte[] from, int offset, int count) {
        Map.Entry<Long, byte[]> block = block(ptr);
        System.arraycopy(from, offset, block.getValue(), (int) (ptr - block.getKey()), count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        Map.Entry<Long, byte[]> dst = block(to);
        Map.Entry<Long, byte[]> src = block(from);
        System.arraycopy(src.getValue(), (int) (from - src.getKey()), dst.getValue(), (int) (to - dst.getKey()), count);
    }

    @Implementation
    protected static byte nativeReadByte(long ptr) {
        Map.Entry<Long, byte[]> block = block(ptr);
        return block.getValue()[(int) (ptr - block.getKey())];
    }

    private static synchronized Map.Entry<Long, byte[]> block(long ptr) {
        return BLOCKS.floorEntry(ptr);
    }
}
