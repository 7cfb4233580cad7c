/*
 * Declares a readiness check and a getter for the resulting Message2.
 */
package unnamed;

public interface ResultSource3
{
    boolean isReady();
    
    Message2 getResult();
}
