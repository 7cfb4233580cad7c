// Library-copy roles of unnamed.DeferredTask, set aside from it; not built.
// Library: androidx.core / Compose UI text input and modifier nodes, WorkManager.

package unnamed;

import android.app.RemoteAction;
import android.view.inputmethod.BaseInputConnection;
import java.util.HashSet;
import java.util.Iterator;


// case 0: copy of androidx.core RemoteActionCompat conversion (RemoteActionCompat.createFromRemoteAction), as the Compose text toolbar uses it
            case 0: {
                RemoteAction action = (RemoteAction) buffer;
                return RemoteActionHelper.toCompat(action);
            }

// case 1: copy of a Compose UI modifier-node lambda (an attached node's chain, else the empty chain)
            case 1: {
                BaseModifier baseModifier = (DisplaySource) buffer;
                return baseModifier.isAttached ? ComposeUiUtils2.buildFilterChain(baseModifier) : FilterChains.EMPTY;
            }

// case 2: copy of Compose UI's text input service lazy BaseInputConnection(view, false)
            case 2: {
                InputViewHolder handle = (InputViewHolder) buffer;
                BaseInputConnection inputConnection = new BaseInputConnection(handle.view, false);
                return inputConnection;
            }

// case 15: copy of androidx.work.impl.utils.EnqueueRunnable (WorkContinuation cycle check, enqueue in a transaction, then schedule)
            case 15: {
                String tag = EnqueueHelper.TAG;
                WorkChain task = (WorkChain) buffer;
                WorkRuntime resolver = task.runtime;
                WorkDatabase workDb1 = resolver.workDatabase;
                HashSet allIds = new HashSet();
                allIds.addAll(task.ids);
                HashSet prerequisites = WorkChain.prerequisiteIds(task);
                Iterator iterator = allIds.iterator();

                // The chain has a cycle when one of its own ids is also among its prerequisites
                while (true) {
                    if (!iterator.hasNext()) {
                        allIds.removeAll(task.ids);
                        flag = 0;
                        break;
                    }

                    String id = (String) iterator.next();
                    if (prerequisites.contains(id)) {
                        break;
                    }
                }

                if (flag == 0) {
                    WorkConfig publisher = resolver.config;
                    workDb1.beginTransaction();

                    boolean markedReady;
                    try {
                        PackagedUtils.enqueue(workDb1, publisher, task);
                        markedReady = EnqueueHelper.needsScheduling(task);
                        workDb1.setTransactionSuccessful();
                    } finally {
                        workDb1.endTransaction();
                    }

                    if (markedReady) {
                        ScheduleHelper.schedule(publisher, workDb1, resolver.schedulers);
                    }

                    return Unit.INSTANCE;
                } else {
                    String message = "WorkContinuation has cycles (";
                    MultiRoleAdapter.throwIllegalState(message, task, ")");
                    return null;
                }
            }
