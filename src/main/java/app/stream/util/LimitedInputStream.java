/*
 * Reads a stream that is expected to hold exactly length bytes and turns an early end into an
 * IOException. Every read goes through onBytesRead, which adds to bytesRead and, when -1 arrives,
 * checks whether bytes are still owed. With length 100, reaching end of stream after 90 bytes
 * throws, while reaching it after 100 returns -1 as usual.
 */
package app.stream.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
  public final long length;
  
  public int bytesRead;
  
  public LimitedInputStream(InputStream proxied, long length) {
    super(proxied);
    this.length = length;
  }
  
  public synchronized int available() throws IOException {
    // Reports the larger of the bytes still expected and what the wrapped stream says is
    // available. With length 100, 40 read and 10 available, the result is 60.
    return (int)Math.max(this.length - this.bytesRead, this.in.available());
  }
  
  // Counts read bytes and fails when the stream ends before the expected length.
  public final int onBytesRead(int read) throws IOException {
    if (read >= 0) {
      this.bytesRead += read;
    } else if (this.length - this.bytesRead > 0L) {
      throw new IOException("Failed to read all expected data, expected: " + this.length + ", but read: " + this.bytesRead);
    } 
    return read;
  }
  
  public synchronized int read() throws IOException {
    return onBytesRead(super.read());
  }
  
  /**
   * Goes through the three-argument read, which does the counting.
   */
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }
  
  public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    return onBytesRead(super.read(buffer, byteOffset, byteCount));
  }
}
