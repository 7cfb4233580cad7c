// App roles of unnamed.ActionDispatcher5 set aside from it; not built.
// No file in the tree makes these kinds (the build makes kinds 12 and 15; kind 22's only maker, ListenerDispatcher, is out
// and nothing creates it), and each needs types no file shows; what each lacks is named above its block.
package unnamed

import com.urbanairship.Airship
import kotlin.time.Duration

// kinds 0, 1, 17, 18, 19: semantics-like blocks on a property scope (kind 1 tags it "EventBlock"); need PropertyScope,
// PropertyScopes.setTag, PropertyScopes.mark
            0 -> {
                o as PropertyScope
                return Unit
            }
            1 -> {
                PropertyScopes.setTag(o as PropertyScope, "EventBlock")
                return Unit
            }
            17 -> {
                o as PropertyScope
                return Unit
            }
            18 -> {
                PropertyScopes.mark(o as PropertyScope)
                return Unit
            }
            19 -> {
                PropertyScopes.mark(o as PropertyScope)
                return Unit
            }

// kinds 7, 8, 21, 9, 10: empty blocks on a config or style scope; need ConfigScope, StyleScope
            7 -> {
                o as ConfigScope
                return Unit
            }
            8 -> {
                o as ConfigScope
                return Unit
            }
            9 -> {
                o as StyleScope
                return Unit
            }
            10 -> {
                o as StyleScope
                return Unit
            }
            21 -> {
                o as ConfigScope
                return Unit
            }

// kind 11: a factory's defaults; needs FactoryContext, DefaultsBundle, DefaultPrimary, DefaultSecondary
            11 -> {
                o as FactoryContext
                return DefaultsBundle(DefaultPrimary.INSTANCE, DefaultSecondary.INSTANCE, null, 12)
            }

// kind 13: a service module's builder; needs ServiceScope, ServiceModule and its Builder
            13 -> {
                o as ServiceScope
                return ServiceModule.Builder()
            }

// kind 22: ListenerDispatcher's clock (out: nothing creates ListenerDispatcher); needs a static Airship.m(Duration)
// (the push SDK stand-in's m() is its privacy manager; its e() is the SDK itself)
            22 -> return if (Airship.m(o as Duration)) Airship.e() else null
