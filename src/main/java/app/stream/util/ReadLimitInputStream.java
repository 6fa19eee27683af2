/*
 * Limits how far a caller can read after mark, so a later reset stays within the mark's read
 * limit. mark sets remaining to the limit, every read and skip is clamped by clampToRemaining and
 * counted by consume, and reset removes the limit. Once remaining reaches 0, read returns -1 and
 * skip returns -1, as if the stream had ended.
 */
package app.stream.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadLimitInputStream extends FilterInputStream {
  // Integer.MIN_VALUE means no mark is set, so reads are not limited.
  public int remaining = Integer.MIN_VALUE;
  
  public ReadLimitInputStream(InputStream wrapped) {
    super(wrapped);
  }
  
  /**
   * Nothing is counted while no mark is set or when the wrapped stream reported end of stream with
   * -1.
   */
  public final void consume(long byteCount) {
    if (this.remaining != Integer.MIN_VALUE && byteCount != -1L)
      this.remaining = (int)(this.remaining - byteCount); 
  }
  
  public int available() throws IOException {
    // With a mark set the answer is capped at remaining: with remaining 5 and 20 available it
    // reports 5.
    return (this.remaining == Integer.MIN_VALUE) ? super.available() : Math.min(this.remaining, super.available());
  }
  
  public void mark(int readLimit) {
    super.mark(readLimit);
    this.remaining = readLimit;
  }
  
  /**
   * Returns -1 when the limit is used up and otherwise shrinks the request to what is left. With
   * remaining 10, a request for 50 becomes 10, and without a mark the request passes through
   * unchanged.
   */
  public final long clampToRemaining(long request) {
    if (this.remaining == 0)
      return -1L; 
    if (this.remaining != Integer.MIN_VALUE && request > this.remaining)
      request = this.remaining; 
    return request;
  }
  
  public int read() throws IOException {
    if (clampToRemaining(1L) == -1L)
      return -1; 
    int value = super.read();
    consume(1L);
    return value;
  }
  
  /**
   * The clamped length, not the caller's, is passed on, so a read never passes the mark limit. A
   * -1 result leaves remaining as it was.
   */
  public int read(byte[] buffer, int byteOffset, int length) throws IOException {
    int amountToRead = (int)clampToRemaining(length);
    if (amountToRead == -1)
      return -1; 
    int result = super.read(buffer, byteOffset, amountToRead);
    consume(result);
    return result;
  }
  
  public void reset() throws IOException {
    super.reset();
    // After reset no limit applies until mark is called again.
    this.remaining = Integer.MIN_VALUE;
  }
  
  public long skip(long byteCount) throws IOException {
    long amountToSkip = clampToRemaining(byteCount);
    if (amountToSkip == -1L)
      return -1L; 
    // The actual count skipped, which may be less than requested, is what reduces remaining.
    long result = super.skip(amountToSkip);
    consume(result);
    return result;
  }
}
