/*
 * Wraps an InputStream so that read and skip never throw IOException. A failure is stored in the
 * exception field and reported as end of stream, -1, or as zero bytes skipped, so a caller must
 * check exception after reading. available, close, mark, reset and markSupported pass straight to
 * the wrapped stream and can still throw. Instances return to the static POOL through release,
 * which clears both fields first.
 */
package app.stream.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class ExceptionCatchingInputStream extends InputStream {
  public static final Queue<ExceptionCatchingInputStream> POOL = new ArrayDeque<ExceptionCatchingInputStream>(0);
  
  /**
   * Must be set before any read. After release it is null and the instance must not be read until
   * it is set again.
   */
  public InputStream wrapped;
  
  /**
   * Holds the most recent IOException from read or skip. Each new failure replaces the earlier
   * one.
   */
  public IOException exception;
  
  // Clears the state and returns this instance to the shared pool.
  public void release() {
    this.exception = null;
    this.wrapped = null;
    synchronized (POOL) {
      POOL.offer(this);
    } 
  }
  
  public int read(byte[] buffer) {
    int result;
    try {
      result = this.wrapped.read(buffer);
    } catch (IOException e) {
      this.exception = e;
      // Returning -1 makes the failure look like end of stream to the caller.
      return -1;
    } 
    return result;
  }
  
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    int result;
    try {
      result = this.wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      this.exception = e;
      return -1;
    } 
    return result;
  }
  
  public long skip(long byteCount) {
    long result;
    try {
      result = this.wrapped.skip(byteCount);
    } catch (IOException e) {
      this.exception = e;
      // On failure skip reports that nothing was skipped.
      return 0L;
    } 
    return result;
  }
  
  public int available() throws IOException {
    return this.wrapped.available();
  }
  
  public void close() throws IOException {
    this.wrapped.close();
  }
  
  public void mark(int readlimit) {
    this.wrapped.mark(readlimit);
  }
  
  public synchronized void reset() throws IOException {
    this.wrapped.reset();
  }
  
  public boolean markSupported() {
    return this.wrapped.markSupported();
  }
  
  public int read() {
    int result;
    try {
      result = this.wrapped.read();
    } catch (IOException e) {
      this.exception = e;
      return -1;
    } 
    return result;
  }
}
