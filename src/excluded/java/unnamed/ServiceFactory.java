/*
 * Factory whose zzb returns a different object for each kind byte set at construction: new
 * instances for kinds 0, 2 and 3, the shared ur2.a for 1, the shared vqe.e after sh9.w for both 4
 * and 6, a new single-thread executor for 5, and an nw2 for any other value.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements qag {
      public final byte kind;

      public ServiceFactory(byte b) {
         this.kind = b;
      }

      @Override
      public final Object zzb() {
            switch (this.kind) {
            case 0:
                return new cnf();
            case 1:
                return ur2.a;
            case 2:
                jnf holder = new jnf();
                holder.a = null;
                return holder;
            case 3:
                return new vnf();
            case 4: {
                uqe shared = vqe.e;
                sh9.w(shared);
                return shared;
            }
            case 5: {
                // Single-thread pool whose core thread may time out when idle
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), Executors.defaultThreadFactory());
                // With the 60-second keep-alive above, the only thread exits after a minute idle
                // and a new one starts with the next task; each kind 5 call builds its own pool.
                executor.allowCoreThreadTimeOut(true);
                ExecutorService service = Executors.unconfigurableExecutorService(executor);
                // unconfigurableExecutorService hides the ThreadPoolExecutor setters; the result
                // is used as is if already a uqe, wrapped in kxf if it is scheduled, and otherwise
                // wrapped in a new uqe.
                return service instanceof uqe ? (uqe)service : (service instanceof ScheduledExecutorService ? new kxf((ScheduledExecutorService)service) : new uqe(service));
            }
            case 6: {
                uqe shared = vqe.e;
                sh9.w(shared);
                return shared;
            }
            default:
                return new nw2((byte) 2);
            }
      }
}
