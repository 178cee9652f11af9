/* The device manager of one camera (session binding 2). */
package camera2;

/**
 * Keeps what is needed to reach one camera device: a provider of the camera manager, the threads,
 * the camera id string and the job.
 */
public final class DeviceManager {
   public final inject.Provider cameraManagerProvider;
   public final threading.Threads threads;
   public final String cameraId;
   public final coroutines.Job job;

   public DeviceManager(inject.Provider cameraManagerProvider, threading.Threads threads, String cameraId, coroutines.Job job) {
      this.cameraManagerProvider = cameraManagerProvider;
      this.threads = threads;
      this.cameraId = cameraId;
      this.job = job;
   }
}
