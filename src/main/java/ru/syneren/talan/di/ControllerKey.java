/*
 * Marks provider methods so Dagger can key map entries by a Conductor Controller subclass.
 */
package ru.syneren.talan.di;

import com.bluelinelabs.conductor.Controller;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@MapKey
public @interface ControllerKey {
    Class<? extends Controller> value();
}
