// Stand-in for FML's @Mod.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Mod {
	String value();
	Dist[] dist() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
	@Deprecated @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
		String modid() default "";
		Bus bus() default Bus.GAME;
		enum Bus { GAME, MOD }
	}
}
