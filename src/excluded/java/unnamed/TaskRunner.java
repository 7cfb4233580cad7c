/*
 * A task whose mode byte picks the BootController action. Mode 0 calls prepare and then start, in
 * that order; any other mode calls the static finish on the controller.
 */
package unnamed;

public final class TaskRunner implements Task2 {
   public final byte mode;
   public final BootController controller;

   public TaskRunner(BootController controller, byte mode) {
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      BootController controller = this.controller;
      switch(mode) {
         case 0:
            controller.prepare();
            controller.start();
            break;
         default:
            BootController.finish(controller);
      }
   }
}
