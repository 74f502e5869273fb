package serialization;

import names.ClassId;

public interface ClassFinder {
    /**
     * Looks up a class descriptor for the given ClassId.
     */
    ClassDescriptor findClass(ClassId classId);
}
