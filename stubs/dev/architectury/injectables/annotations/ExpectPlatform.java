// Stand-in for Architectury's @ExpectPlatform; no platform transform runs here.
package dev.architectury.injectables.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ExpectPlatform {
}
