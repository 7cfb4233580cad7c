// Library-copy roles of unnamed.DependencyProvider, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: Airship SDK (action providers reading the shared Airship instance).

package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;
import java.util.Set;

// kinds 23, 24: copies of Airship SDK SubscriptionListAction / EditSubscriptionListAction default providers (Airship.shared() contact and channel)
            case 23: {
                // Reading the static field makes sure SubscriptionListAction is initialised.
                Set names = SubscriptionListAction.c;
                AirshipModule module = Airship.b();
                return new ComponentHelper(module, module.config);
            }
            case 24: {
                // This is the same static read as in case 23, done before Airship.c().
                Set names = SubscriptionListAction.c;
                AirshipService service = Airship.c();
                return new MultiTypeHolder3(service, service.config);
            }
