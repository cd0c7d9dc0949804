/*
 * Carries the task source that AppSetIdCallbackStub completes when a reply with code 1 arrives.
 */
package appset;

import tasks.TaskSource;

public final class TaskCallbackStub extends AppSetStubBase {

    public final TaskSource taskSource;

    public TaskCallbackStub(TaskSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

}
