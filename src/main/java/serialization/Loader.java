package serialization;

import containers.DescriptorContext;

import messages.ProtoId;

import java.util.ArrayList;
import java.util.List;

import proto.ColorUtils;
import proto.MemberProto;
import proto.NestedClassRef;
import proto.ShowSettingsHint;
import proto.Variance;

import tables.TypeTable;

/**
 * Every load method returns a raw list, so element types are unchecked at compile time.
 */
public interface Loader {
    List loadAnnotations(DescriptorContext context, ProtoId property, int siteTarget);

    ArrayList loadConstructors(ColorUtils zipTyper, TypeTable nameResolver);

    List loadProperties(DescriptorContext context, MemberProto functionProto);

    List loadFunctions(DescriptorContext context, ProtoId type, int size);

    List loadNestedClasses(DescriptorContext context, NestedClassRef nested);

    /**
     * ClassLoaderCallback passes its startIndex and endIndex unchanged as the two int arguments.
     */
    List loadValueParameters(DescriptorContext context, ProtoId type, int size, int index, Variance variance);

    List loadFields(DescriptorContext context, MemberProto functionProto);

    ArrayList loadSupertypes(ClassProto zipTyper);

    ArrayList loadTypeAliases(ShowSettingsHint typeProto, TypeTable nameResolver);
}
