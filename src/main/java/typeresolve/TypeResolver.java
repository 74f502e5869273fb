package typeresolve;

import descriptors.ViewModelState;

import ids.ClassReference;

/**
 * Single-method contract that turns a ClassReference into a ViewModelState.
 */
public interface TypeResolver {
    ViewModelState resolve(ClassReference value);
}
