/*
 * Contract a pooled object meets: the pool opens it, checks canRecycle, and closes it.
 */
package gov.nih.nlm.common.utils.pool;

public interface BasePoolObject {
  String __ID = "$Id: BasePoolObject.java,v 1.5 2000-07-17 19:57:09 rsmith Exp $";

  public boolean canRecycle();
  public void open() throws Exception;
  public void close();
}
