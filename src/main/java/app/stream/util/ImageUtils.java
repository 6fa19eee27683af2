/*
 * Static helpers used around bitmap and stream handling: byte-size estimates for bitmaps, hex text
 * from bytes, main-thread checks, list copying and a dimension check. The hex conversion shares
 * one static char buffer guarded by its own lock, and the main-thread checks compare the current
 * Looper with the main Looper.
 */
package app.stream.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImageUtils {
  public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
  
  public static final char[] hexBuffer = new char[64];
  
  /**
   * Bytes per pixel come from the config, and a null config counts as ARGB_8888. For 100 × 50 in
   * RGB_565 the result is 100 × 50 × 2 = 10000, and the multiplication is done in int.
   */
  public static int getBitmapByteSize(int width, int height, Bitmap.Config config) {
    int bytesPerPixel;
    if (config == null)
      config = Bitmap.Config.ARGB_8888; 
    switch (config) {
      case ALPHA_8:
        bytesPerPixel = 1;
        break;
      case RGB_565:
      case ARGB_4444:
        bytesPerPixel = 2;
        break;
      default:
        bytesPerPixel = 4;
        break;
    } 
    return width * height * bytesPerPixel;
  }
  
  /**
   * Each byte gives two characters, the high nibble then the low nibble. Byte 0xAF is 175, 175 >>>
   * 4 = 10 gives 'a' and 175 & 0xF = 15 gives 'f'. The lock keeps two threads from writing the
   * shared buffer at once.
   */
  public static String bytesToHex(byte[] bytes) {
    synchronized (hexBuffer) {
      for (int j = 0; j < bytes.length; j++) {
        int v = bytes[j] & 0xFF;
        hexBuffer[j * 2] = HEX_CHARS[v >>> 4];
        hexBuffer[j * 2 + 1] = HEX_CHARS[v & 0xF];
      } 
      return new String(hexBuffer);
    } 
  }
  
  public static void assertMainThread() {
    if (!isMainThread())
      throw new IllegalArgumentException("You must call this method on the main thread"); 
  }
  
  /**
   * If getAllocationByteCount throws NullPointerException, the size falls back to height times row
   * bytes.
   */
  @TargetApi(19)
  public static int getBitmapAllocationSize(Bitmap bitmap) {
    try {
      return bitmap.getAllocationByteCount();
    } catch (NullPointerException e) {
      return bitmap.getHeight() * bitmap.getRowBytes();
    } 
  }
  
  public static <T> List<T> copyToList(Collection<T> collection) {
    List<T> result = new ArrayList<T>(collection.size());
    for (T t : collection)
      result.add(t); 
    return result;
  }
  
  public static boolean isNotMainThread() {
    return !isMainThread();
  }
  
  public static boolean isMainThread() {
    return (Looper.myLooper() == Looper.getMainLooper());
  }
  
  /**
   * A side is accepted when it is positive or exactly Integer.MIN_VALUE. So (Integer.MIN_VALUE,
   * 10) passes, while (0, 10) and (-5, 10) fail.
   */
  public static boolean isValidDimensions(int width, int height) {
    return ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE));
  }
}
