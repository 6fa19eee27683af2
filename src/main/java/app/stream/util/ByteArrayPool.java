/*
 * Keeps a shared pool of 64 KiB byte buffers so temporary buffers can be reused instead of
 * allocated each time. get takes a pooled buffer or makes a new one, and put hands one back. Both
 * lock on the queue, so threads can share INSTANCE.
 */
package app.stream.util;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteArrayPool {
  private static final int TEMP_BYTES_SIZE = 64 * 1024;
  
  public static final ByteArrayPool INSTANCE = new ByteArrayPool();
  
  public final Queue<byte[]> tempQueue = new ArrayDeque<byte[]>(0);
  
  /**
   * A pooled buffer may still hold bytes from its last use. Only newly made buffers start zeroed.
   */
  public byte[] get() {
    byte[] result;
    synchronized (this.tempQueue) {
      result = this.tempQueue.poll();
    } 
    if (result == null) {
      result = new byte[TEMP_BYTES_SIZE];
      if (Log.isLoggable("ByteArrayPool", 3))
        Log.d("ByteArrayPool", "Created temp bytes"); 
    } 
    return result;
  }
  
  // Only buffers of the pooled size are kept, up to 32 of them.
  public boolean put(byte[] data) {
    if (data.length != TEMP_BYTES_SIZE)
      return false; 
    boolean accepted = false;
    synchronized (this.tempQueue) {
      int currentSize = this.tempQueue.size();
      if (currentSize < 32) {
        accepted = true;
        this.tempQueue.offer(data);
      } 
    } 
    return accepted;
  }
}
