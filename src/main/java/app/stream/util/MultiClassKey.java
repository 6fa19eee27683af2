/*
 * Equality key made of two classes, matched in order, for use in hash-based maps and sets. equals
 * and hashCode both dereference first and second, so both must be set, by the two-argument
 * constructor or directly, before the key is compared or hashed. Because the fields are public and
 * mutable, changing them after the key is stored changes its hash.
 */
package app.stream.util;

public class MultiClassKey {
  public Class<?> first;
  
  public Class<?> second;
  
  public MultiClassKey(Class<?> first, Class<?> second) {
    this.first = first;
    this.second = second;
  }
  
  public MultiClassKey() {}
  
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    // Only objects of exactly this class can be equal; subclasses never match.
    if (o == null || MultiClassKey.class != o.getClass())
      return false; 
    MultiClassKey other = (MultiClassKey)o;
    if (!this.first.equals(other.first))
      return false; 
    if (!this.second.equals(other.second))
      return false; 
    return true;
  }
  
  public int hashCode() {
    int result = this.first.hashCode();
    // Order matters: (A, B) and (B, A) give 31·hash(A)+hash(B) and 31·hash(B)+hash(A), and equals
    // treats them as different keys.
    result = 31 * result + this.second.hashCode();
    return result;
  }
  
  public String toString() {
    return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
  }
}
