/* Reads and sets the content sensitivity of a view. */
package sensitivity;

public interface ContentSensitivityApi {
   int getContentSensitivity();

   void setContentSensitivity(int sensitivity);
}
