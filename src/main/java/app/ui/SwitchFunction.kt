/*
 * Packs many unrelated deferred computations into one callable type. Each instance holds a payload
 * and an integer selector, and invoke casts the payload to whatever type the selected branch
 * expects, then builds a value from it. The branches include a color blend, grouping keyed
 * entries, copying renderer options by reflection, building type-alias constructors, and
 * assembling scopes, annotation argument maps, name sets and reflection data. Branches share no
 * state, but a few change their payload; branch 1, for one, clears a settings provider after
 * reading it. Any switchId other than 0 to 28 falls through to the final branch.
 */
package app.ui

import ru.fp.sdk.corext.nj

// Runs one of several small deferred computations, selected by switchId, on the given payload.
class SwitchFunction(
    val payload: Any?,
    val switchId: Int
) : () -> Any? {

    /**
     * Nothing is cached, so each call runs the selected branch again. A payload of the wrong type
     * makes the branch's cast throw ClassCastException.
     */
    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                val colors = (payload as ColorTransition).colors
                val start = colors.first
                val end = colors.second
                // The easing curve is sampled at the fixed fraction 0.0, and that eased value is
                // passed as the blend fraction ahead of the start and end colors.
                val blended = graphics.ColorUtils.blend(animation.EasingCurves.STANDARD.transform(0.0f), start, end)
                graphics.ColorValue(blended)
            }
            1 -> {
                val holder = payload as jvmbuiltins.BuiltInsHolder
                val provider = holder.settingsProvider
                // The provider must be set on entry. It is cleared below, so a second invoke on
                // the same holder reaches this AssertionError.
                if (provider == null) throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = provider.invoke() as jvmbuiltins.BuiltInsSettings
                // Cleared only after invoke returns, so if the provider throws, it stays set and a
                // later call can try again.
                holder.settingsProvider = null
                settings
            }
            2 -> {
                // Maps each key either to its single entry or to an ItemList of all entries
                // sharing that key, in entry order. Example: entries A(k), B(k), C(m) give k→[A,
                // B] and m→C.
                val entries = (payload as composition.PendingGroups).entries
                val size = entries.size
                val map = collection.SlotHashMap(size)
                val count = entries.size
                for (index in 0 until count) {
                    val info = entries[index] as slots.KeyInfo
                    var item: Any? = info
                    // A non-null objectKey is joined with the plain key, so entries that share a
                    // key but differ in objectKey go to separate buckets.
                    val key: Any = if (info.objectKey != null) {
                        composition.JoinedKey(info.key, info.objectKey)
                    } else {
                        info.key
                    }
                    val slot = map.findSlot(key)
                    // A negative slot means the key is absent. Its bitwise inverse is used as the
                    // insertion index, so -3 becomes 2.
                    val isNew = slot < 0
                    val oldValue = if (isNew) {
                        null
                    } else {
                        map.values[slot]
                    }
                    // On a repeated key, a stored ItemList grows in place, while a single stored
                    // entry is first wrapped together with the new one in a two-element ItemList.
                    if (oldValue != null) {
                        if (oldValue is collection.ItemList) {
                            oldValue.add(item)
                            item = oldValue
                        } else {
                            val list = collection.ItemList(2)
                            list.add(oldValue)
                            list.add(item)
                            item = list
                        }
                    }
                    if (isNew) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = key
                        map.values[insertAt] = item
                    } else {
                        map.values[slot] = item
                    }
                }
                grouping.GroupedKeys(map)
            }
            3 -> {
                val holder = payload as descriptors.ScopeHolder
                // The scope factory is called with the default type refiner, and its result must
                // be a DeclarationScope.
                holder.scopeFactory.invoke(checker.TypeRefiners.DEFAULT) as scopes.DeclarationScope
            }
            4 -> {
                val annotation = payload as annotations.BuiltInAnnotation
                // Resolves the annotation's fully qualified name to a class through its built-ins
                // and returns that class's default type.
                annotation.builtIns.findClass(annotation.fqName).defaultType()
            }
            5 -> {
                // Builds a locked copy of the renderer options. In the copy, each non-static field
                // that holds an OptionProperty gets a new OptionProperty with the same value.
                val source = (payload as rendering.RendererConfig).options
                val copy = rendering.RendererOptions()
                for (field in rendering.RendererOptions::class.java.declaredFields) {
                    // Bit 8 of the reflected modifiers is Modifier.STATIC, so static fields are
                    // skipped. setAccessible lets the reflective get and set below reach
                    // non-public fields.
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // Fields whose value is not an OptionProperty are skipped and keep
                        // whatever RendererOptions() gave them.
                        val property = field.get(source) as? rendering.OptionProperty ?: continue
                        val name = field.name
                        text.StringChecks.startsWith(name, "is", false)
                        val ownerClass = rendering.RendererOptions::class
                        val propertyName = field.name
                        val builder = StringBuilder("get")
                        var capitalized = field.name
                        // Only the first character is capitalized, so a field named verbose gives
                        // getVerbose. An empty name leaves the builder with just get.
                        if (capitalized.length > 0) {
                            val first = Character.toUpperCase(capitalized[0])
                            val rest = capitalized.substring(1)
                            capitalized = first + rest
                        }
                        val getterName = builder.append(capitalized).toString()
                        kotlin.jvm.internal.s_2(ownerClass, propertyName, getterName)
                        val value = property.value
                        // The new property takes the copy, not the source, as its second argument;
                        // only the value is carried over.
                        field.set(copy, rendering.OptionProperty(value, copy))
                    }
                }
                // Two built-in names are added to whatever exclusion set the copy already holds.
                copy.setExcludedAnnotations(
                    collections.SetUtils.union(
                        copy.excludedAnnotations(),
                        ru.evtatia.sdk.kassa.payments.model.mapper.j.C(
                            arrayOf<naming.QualifiedName>(
                                builtins.BuiltInNames.RENDER_EXCLUDED_NAME,
                                builtins.BuiltInNames.RENDER_SKIPPED_NAME
                            )
                        )
                    )
                )
                // Set last, after every field and the exclusion set have been written, just before
                // the copy is wrapped and returned.
                copy.locked = true
                rendering.RendererConfig(copy)
            }
            6 -> {
                // Builds one alias constructor per constructor of the alias's underlying class.
                // When there is no underlying class, the shared empty list is returned.
                val owner = payload as descriptorimpl.TypeAliasBase
                val alias = owner as deserialized.DeserializedAlias
                val classDescriptor = alias.classDescriptor()
                var result: List<*> = collections.NoItems.LIST
                if (classDescriptor != null) {
                    val constructors = classDescriptor.constructors
                    val created = ArrayList<Any?>()
                    for (constructor in constructors as Iterable<descriptorimpl.ClassConstructor>) {
                        val storageManager = owner.storageManager
                        // The substitutor is built from the alias's expanded type, and it is null
                        // only when classDescriptor() returns null.
                        val substitutor = if (alias.classDescriptor() == null) {
                            null
                        } else {
                            types.Substitutor.create(alias.expandedType())
                        }
                        var aliasConstructor: descriptorimpl.AliasConstructor? = null
                        if (substitutor != null) {
                            val substituted = constructor.substitute(substitutor)
                            // A constructor whose substitution yields null, or whose substituted
                            // parameters come back null, is dropped; the rest of the list is still
                            // built.
                            if (substituted != null) {
                                val constructorAnnotations = (constructor as meta.AnnotatedElement).annotations
                                val original = constructor as descriptorimpl.FunctionBase
                                val kind = original.kind
                                val source = owner.source
                                val candidate = descriptorimpl.AliasConstructor(
                                    storageManager,
                                    owner,
                                    substituted,
                                    null,
                                    constructorAnnotations,
                                    kind,
                                    source
                                )
                                val valueParameters = original.valueParameters()
                                // A null parameter list is not skipped like the other failures; it
                                // is reported and then thrown as NullPointerException.
                                if (valueParameters == null) {
                                    descriptorimpl.FunctionBase.reportNull(28)
                                    throw NullPointerException()
                                }
                                val parameters = descriptorimpl.FunctionBase.substituteValueParameters(
                                    candidate, valueParameters, substitutor, false, false, null
                                )
                                if (parameters != null) {
                                    // The return type is the lower bound of the substituted
                                    // constructor's unwrapped return type, with the alias's
                                    // default type attached as its abbreviation.
                                    val returnType = types.TypeOps.withAbbreviation(
                                        types.TypeOps.lowerBound((substituted as descriptorimpl.FunctionBase).returnType.unwrap()),
                                        alias.defaultType()
                                    )
                                    val extensionReceiver = original.extensionReceiverParameter
                                    val noAnnotations = annotations.AnnotationsHolder.EMPTY
                                    // An extension receiver is rebuilt with its type substituted
                                    // invariantly and with no annotations. Without one, the
                                    // receiver stays null.
                                    val receiverParameter = if (extensionReceiver != null) {
                                        resolve.ReceiverFactory.createExtensionReceiver(
                                            candidate,
                                            substitutor.substitute(extensionReceiver.type, types.ProjectionKind.INVARIANT),
                                            noAnnotations
                                        )
                                    } else {
                                        null
                                    }
                                    val classOwner = alias.classDescriptor()
                                    val contextReceivers = if (classOwner != null) {
                                        // Each context receiver is re-owned by the underlying
                                        // class and keeps its custom label. Its name comes from
                                        // its position, so index 1 gets the reserved prefix
                                        // followed by _1.
                                        original.contextReceiverParameters.mapIndexed { index, item ->
                                            val parameter = item as descriptorimpl.ReceiverParameter
                                            val type = substitutor.substitute(parameter.type, types.ProjectionKind.INVARIANT)
                                            val label = (parameter.value() as receivers.ContextReceiver).customLabel()
                                            val receiverValue = receivers.ContextReceiver(classOwner, type, label)
                                            val name = naming.SimpleName.of(naming.ReservedNames.CONTEXT_RECEIVER_PREFIX + "_" + index)
                                            descriptorimpl.ReceiverParameter(classOwner, receiverValue, noAnnotations, name)
                                        }
                                    } else {
                                        collections.NoItems.LIST
                                    }
                                    // Passes null as the second argument, the owner's declared
                                    // type parameters, FINAL modality and the owner's visibility.
                                    candidate.initialize(
                                        receiverParameter,
                                        null,
                                        contextReceivers,
                                        owner.declaredTypeParameters(),
                                        parameters,
                                        returnType,
                                        descriptors.ModalityKind.FINAL,
                                        owner.visibility
                                    )
                                    aliasConstructor = candidate
                                }
                            }
                        }
                        if (aliasConstructor != null) {
                            created.add(aliasConstructor)
                        }
                    }
                    result = created
                }
                result
            }
            7 -> {
                val pair = payload as jvmbuiltins.ValuePair
                val name = pair.second as naming.SimpleName
                val parameter = pair.first as descriptorimpl.TypeParameterBase
                // The scope is named after the parameter, so a parameter T gives "Scope for type
                // parameter T", and it is built from the parameter's upper bounds.
                scopeutil.TypeScopes.createScope("Scope for type parameter " + name.asString(), parameter.upperBounds)
            }
            8 -> {
                val scope = payload as descriptorimpl.EnumEntriesScope
                // A HashSet removes duplicate members. For each member name, both functions and
                // variables are looked up with the non-tracked lookup site.
                val result: MutableCollection<Any?> = HashSet()
                for (name in scope.owner.memberNames.invoke() as Set<naming.SimpleName>) {
                    val location = lookup.LookupSite.FOR_NON_TRACKED_SCOPE
                    result.addAll(scope.functionsNamed(name, location))
                    result.addAll(scope.variablesNamed(name, location))
                }
                result
            }
            9 -> {
                // Returns the payload itself once it has been cast to a List.
                payload as List<*>
            }
            10 -> {
                val holder = payload as descriptorimpl.LazyValueParameters
                // Reads the holder's parameters value and casts it to a List.
                holder.parameters.value as List<*>
            }
            11 -> {
                val projection = payload as types.ProjectionBase
                projection.type
            }
            12 -> {
                val descriptors = payload as Array<serial.FieldDescriptor>
                // Allocates an array of nulls with one slot per field descriptor.
                arrayOfNulls<binding.ValueBinding>(descriptors.size)
            }
            13 -> {
                val state = payload as nullability.NullabilityState
                val builder = ru.evtatia.sdk.kassa.payments.model.mapper.j.r()
                // The global level comes first, then the migration level only when it is set, then
                // one entry per user-defined level in map order. Example: key x with level
                // description warn gives "@x:warn".
                builder.add(state.globalLevel.description)

                val migrationLevel = state.migrationLevel
                if (migrationLevel != null) {
                    builder.add("under-migration:" + migrationLevel.description)
                }

                for (entry in state.userDefinedLevels.entries) {
                    builder.add("@" + entry.key + ":" + (entry.value as nullability.LevelSetting).description)
                }

                (ru.evtatia.sdk.kassa.payments.model.mapper.j.l(builder) as Collection<String>).toTypedArray()
            }
            14 -> {
                val scope = payload as scopes.ClassMembersScope
                // Gathers inherited callable members from every supertype, groups them by name and
                // then by function versus non-function, and passes each group to the override
                // resolver.
                val declared = scope.declaredFunctions()
                val generated = ArrayList<Any?>(3)
                val ownerClass = scope.ownerClass
                val supertypes = ownerClass.typeConstructor().supertypes
                val inherited = ArrayList<Any?>()

                for (supertype in supertypes as Iterable<types.TypeBase>) {
                    collections.CollectionAdditions.addAllTo(
                        descriptorutil.ScopeQueries.allDescriptors(supertype.memberScope(), null, 3) as Iterable<*>,
                        inherited
                    )
                }

                val byName = inherited.filterIsInstance<descriptors.CallableMember>().groupBy { it.name }

                for ((name, group) in byName) {
                    val byKind = group.groupBy { it is descriptors.FunctionMember }
                    for ((isFunction, members) in byKind) {
                        val overrideResolver = resolve.OverrideResolver.DEFAULT
                        // Only function groups are compared with declared functions of the same
                        // name; non-function groups get an empty list.
                        val fromCurrent = if (isFunction) {
                            declared.filter { (it as descriptors.FunctionMember).name == name }
                        } else {
                            collections.NoItems.LIST
                        }
                        // Overrides produced by the resolver are added to generated through the
                        // collector.
                        overrideResolver.generateOverrides(
                            name,
                            members,
                            fromCurrent,
                            ownerClass,
                            scopes.OverrideCollector(generated, scope)
                        )
                    }
                }

                // The compacted generated overrides come before the declared functions in the
                // result.
                collections.ListUtils.plus(collectionutil.Compaction.compact(generated), declared)
            }
            15 -> {
                val substitution = (payload as types.Substitutor).substitution()
                // Wraps the payload's substitution in a new Substitutor.
                types.Substitutor(substitution)
            }
            16 -> {
                val scope = payload as scopes.SubstitutingScope
                val descriptors = descriptorutil.ScopeQueries.allDescriptors(scope.workerScope, null, 3)
                // All descriptors of the worker scope are fetched first, and then the substituting
                // scope filters them.
                scope.filterDescriptors(descriptors)
            }
            17 -> {
                val annotation: javaannotations.JavaAnnotationDescriptor = payload as javaannotations.RetentionAnnotation
                // Only an enum argument can produce a result. Any other argument, or an enum name
                // missing from RETENTION_BY_NAME, gives the empty map.
                val argument = annotation.firstArgument
                val enumArgument = if (argument is javastructure.EnumArgument) argument else null
                var retention: annotations.RetentionKind? = null
                if (enumArgument != null) {
                    val key = naming.SimpleName.of(enumArgument.value.name).asString()
                    retention = (javaannotations.AnnotationArgumentMapper.RETENTION_BY_NAME as Map<*, *>)[key] as annotations.RetentionKind?
                }
                val enumValue = if (retention != null) {
                    val enumClassName = builtins.BuiltInNames.RETENTION_ENUM_NAME
                    val parent = enumClassName.parent()
                    val shortName = enumClassName.shortName()
                    // The class id is split into the retention enum name's parent package and its
                    // short name.
                    val classId = naming.ClassIdentifier(parent, shortName)
                    val entryName = naming.SimpleName.of(retention.name)
                    constants.EnumEntryValue(classId, entryName)
                } else {
                    null
                }
                val arguments = if (enumValue != null) {
                    collections.MapUtils.singleEntryMap(tuples.KeyValuePair(javaannotations.ArgumentNames.RETENTION_VALUE, enumValue))
                } else {
                    null
                }
                arguments ?: collections.NoEntries.MAP
            }
            18 -> {
                val argument = (payload as javaannotations.TargetAnnotation).firstArgument
                // An array argument maps all of its elements and a single enum argument is mapped
                // as one; any other kind gives the empty map.
                val targets = if (argument is javastructure.ArrayArgument) {
                    javaannotations.AnnotationArgumentMapper.mapTargets(argument.elements())
                } else if (argument is javastructure.EnumArgument) {
                    javaannotations.AnnotationArgumentMapper.mapTargets(ru.evtatia.sdk.kassa.payments.model.mapper.j.B(argument))
                } else {
                    null
                }
                val arguments = if (targets != null) {
                    collections.MapUtils.singleEntryMap(tuples.KeyValuePair(javaannotations.ArgumentNames.TARGET_VALUE, targets))
                } else {
                    null
                }
                arguments ?: collections.NoEntries.MAP
            }
            19 -> {
                val holder = payload as deserialization.ClassIndexHolder
                val classIds = (holder.index.classes as LinkedHashMap<*, *>).keys
                // Keeps top-level classes, meaning those whose relative name has the root as
                // parent, that are not in the hidden set, and returns their short names in the
                // map's insertion order.
                classIds.filter {
                    val classId = it as naming.ClassIdentifier
                    classId.relativeName.parent().isRoot() && !metadata.HiddenClasses.IDS.contains(classId)
                }.map { (it as naming.ClassIdentifier).shortClassName() }
            }
            20 -> {
                val holder = payload as javapackage.PackageScopeHolder
                val fragment = holder.fragment
                val binaryClasses = (fragment.binaryClasses as Map<*, *>).values
                val partScopes = ArrayList<scopes.DeclarationScope>()
                // One part scope per binary class. Classes for which no scope is created are left
                // out, so the array can be shorter than the class map.
                for (binaryClass in binaryClasses as Iterable<kotlinclass.BinaryClass>) {
                    val components = holder.context.components as javaresolve.ResolverComponents
                    val partScope = components.packageScopes.createScope(fragment, binaryClass)
                    if (partScope != null) {
                        partScopes.add(partScope)
                    }
                }
                support.ListSnapshots.toReadOnlyList(partScopes).toTypedArray()
            }
            21 -> {
                val holder = payload as ClassNamesHolder
                // The HashSet collects, without duplicates, names of functions and properties from
                // supertypes plus those declared in the class proto.
                val names = HashSet<Any?>()
                val deserializedClass = holder.descriptor as deserialized.DeserializedClass
                val typeConstructor = deserializedClass.typeConstructor
                val context = deserializedClass.context
                val classProto = deserializedClass.classProto
                val iterator = typeConstructor.supertypes.iterator()
                while (iterator.hasNext()) {
                    val memberScope = (iterator.next() as types.TypeBase).memberScope()
                    for (descriptor in descriptorutil.ScopeQueries.allDescriptors(memberScope, null, 3) as Collection<descriptors.Declaration>) {
                        // Only simple functions and properties contribute names; every other
                        // declaration is skipped.
                        if (descriptor !is descriptorimpl.SimpleFunction && descriptor !is descriptors.PropertyMember) {
                            continue
                        }
                        names.add((descriptor as descriptors.CallableMember).name)
                    }
                }
                for (function in classProto.functionList as Iterable<proto.FunctionProto>) {
                    // Proto members store names as indices, which are resolved through the class
                    // context's name resolver.
                    names.add(support.NameResolution.nameAt(context.nameResolver, function.name))
                }
                for (property in classProto.propertyList as Iterable<proto.PropertyProto>) {
                    names.add(support.NameResolution.nameAt(context.nameResolver, property.name))
                }
                collections.SetUtils.union(names, names)
            }
            22 -> {
                val members = payload as deserialized.DeserializedMembers
                val extraNames = members.extraClassifierNames()
                // Without extra classifier names the result is null, not the union of class and
                // type-alias names.
                if (extraNames != null) {
                    collections.SetUtils.union(
                        collections.SetUtils.union(members.classNames(), members.implementation.typeAliases.keys),
                        extraNames
                    )
                } else {
                    null
                }
            }
            23 -> {
                val alias = payload as deserialized.AliasAnnotationsHolder
                val context = alias.context
                val loader = context.components.annotationLoader as metadata.AnnotationDecoder
                // The context's annotation loader decodes the annotations of the alias proto, and
                // they are copied into a list.
                collections.ListUtils.toList(loader.loadTypeAliasAnnotations(alias.proto, context.nameResolver))
            }
            24 -> {
                val typeConstructor = payload as types.LazySupertypesConstructor
                // Computes the supertypes right away and wraps them in a snapshot.
                val supertypes = typeConstructor.computeSupertypes()
                types.SupertypesSnapshot(supertypes)
            }
            25 -> {
                val projection = payload as types.StarProjection
                // Builds the type that a star projection of the payload's parameter stands for.
                types.TypeOps.starProjectionType(projection.parameter as descriptors.TypeParam)
            }
            26 -> {
                val erasedParameter = payload as nj
                val kind = errors.ErrorKind.CANNOT_COMPUTE_ERASED_BOUND
                val args = arrayOf(erasedParameter.toString())
                // The error type for CANNOT_COMPUTE_ERASED_BOUND carries the payload's toString()
                // as its only argument.
                errors.ErrorTypes.createErrorType(kind, args)
            }
            27 -> {
                val supertypeList = payload as checker.LazySupertypeList
                val supplier = supertypeList.supplier
                // A missing supplier yields null, not an empty list.
                if (supplier == null) {
                    null
                } else {
                    supplier.invoke() as List<*>
                }
            }
            28 -> {
                val owner = payload as reflectimpl.ClassOwner
                // Looks up cached data for the owner's Java class.
                reflectimpl.ReflectionCache.lookup(owner.jClass())
            }
            else -> {
                // Every switchId outside 0 to 28, including negative ones, lands here and needs a
                // ClassImpl payload.
                reflectimpl.ClassData(payload as reflectimpl.ClassImpl)
            }
        }
    }
}
