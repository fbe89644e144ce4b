// Stand-in for Play Core's queued service request: runs its call once the service is there.
package playservice;

import common.TaskCompletion;

public final class ServiceRequest implements Runnable {
    public final Runnable call;

    public ServiceRequest(ServiceBinder binder, TaskCompletion completion, TaskCompletion source, Runnable call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.run();
    }
}
