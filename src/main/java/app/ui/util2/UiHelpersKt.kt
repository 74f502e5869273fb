/*
 * Collects top-level helpers that share no state, apart from two volatile holders. Reflection
 * helpers turn a Kotlin KType into a java.lang.reflect.Type: toJavaType picks the Java class, and
 * createParameterizedType and toJavaTypeProjection build the type arguments from it. SQLite
 * helpers look up column indexes, and a set of functions pack floats into Long values for text
 * units and corner radii. The Compose functions build empty states, buttons, a password field, the
 * nickname screen and failure or confirmation sheets; the last of these link a ScreenViewModel's
 * effects, exceptions and states to the UI. Array helpers copy flat key/value buffers into a new
 * array and never change the one passed in.
 */
package app.ui.util2

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.os.Binder
import android.os.Process
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.PermissionChecker.PERMISSION_DENIED
import androidx.core.content.PermissionChecker.PERMISSION_DENIED_APP_OP
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import annotations.AnnotationDefaults
import annotations.Annotations
import annotations.CompositeAnnotations
import buttons.ButtonTheme
import com.obtano.massmediablock.direct.R
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import composehelpers.rememberNoticeHandler
import composehelpers.updateRequest
import composeutils.CollectEffects
import composeutils.observeState
import composeutils.rememberImagePainter
import descriptorimpl.ParameterDescriptorImpl
import descriptors.ContainedDeclaration
import descriptors.Modality
import descriptors.SourceElements
import descriptors.Visibilities
import designsystem.Illustration
import designsystem.colors
import designsystem.dimens
import designsystem.typography
import fonts.FontSettings
import fonts.FontWeight
import fonts.ResourceFont
import functions.ClassDescriptor
import functions.FunctionClassDescriptor
import geometry.RadiusData
import holders.SharedFactory
import holders.SharedInstance
import imagecompose.ConstraintsSizeResolver
import imagecompose.ImagePainterDefaults
import imagecompose.ImageScopeImpl
import imagecompose.requestOf
import imageloader.ImageLoader
import inputs.TrailingIcon
import javamodel.AnnotationOwner
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lazyjava.LazyJavaAnnotations
import names.ClassId
import names.Name
import names.StandardIds
import resolution.LazyResolverContext
import ru.fp.sdk.corext.handleFailureEffect
import ru.evtatia.sdk.auth.acceptTerms.presentation.BackTopBar
import ru.evtatia.sdk.auth.acceptTerms.presentation.NoticeSnackbarHost
import ru.evtatia.sdk.auth.acceptTerms.presentation.showErrorNotice
import ru.evtatia.sdk.auth.confirmationHelp.presentation.HelpSheetContent
import ru.evtatia.sdk.auth.finishing.failure.presentation.FailureAction
import ru.evtatia.sdk.auth.finishing.failure.presentation.FailureDefaults
import ru.evtatia.sdk.auth.finishing.failure.presentation.FailureState
import ru.evtatia.sdk.auth.finishing.failure.presentation.closeFailure
import ru.evtatia.sdk.auth.finishing.failure.presentation.mapFailureState
import ru.evtatia.sdk.auth.nickname.presentation.NicknameUiState
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SheetInfo
import ru.evtatia.sdk.auth.router.auth.FailureCallback
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationArgs
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationState
import ru.evtatia.sdk.kassa.payments.api.BadgeText
import ru.evtatia.sdk.kassa.payments.api.ContactSupportSheet
import ru.evtatia.sdk.kassa.payments.api.PrimaryButton
import ru.evtatia.sdk.kassa.payments.api.TextInput
import ru.evtatia.sdk.kassa.payments.model.AgentSchemeData
import ru.evtatia.sdk.kassa.payments.model.Fee
import ru.evtatia.sdk.kassa.payments.model.FutureAdapter
import ru.evtatia.sdk.kassa.payments.model.isZeroFee
import sheets.BottomSheet
import sheets.FailureContent
import sheets.WaitConfirmationSheet
import sheetstate.SheetState
import sheetstate.rememberSheetState
import sqlite.SqlStatement
import app.ui.ButtonStyle
import theme.LocalAppColors
import types.Variance
import uridecoding.UriDecoder
import viewmodel.ScreenViewModel
import work.LaunchOperationResolver
import work.WorkOperation
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * Volatile, so a reference written on one thread is visible to reads on other threads; it starts
 * as null until some code assigns it.
 */
@Volatile
@JvmField
var sharedInstance: SharedInstance? = null

@Volatile
@JvmField
var sharedFactory: SharedFactory? = null

/**
 * Keeps the short name, adds a "U" in front and puts the result in the base package, so a ClassId
 * named Int gives UInt.
 */
fun unsignedClassId(classId: ClassId): ClassId =
  ClassId(StandardIds.basePackage, Name.identifier("U" + classId.shortClassName.identifier))

/**
 * Returns PERMISSION_GRANTED only when the runtime permission is not denied and either it has no
 * app op or that op's mode is MODE_ALLOWED. It returns PERMISSION_DENIED_APP_OP when the op mode
 * is anything else, and PERMISSION_DENIED when the permission check fails or no package can be
 * found.
 */
fun checkPermissionOp(context: Context, s: String): Int {
  val myPid = Process.myPid()
  val myUid = Process.myUid()
  var packageName: String? = context.packageName
  if (context.checkPermission(s, myPid, myUid) != PERMISSION_DENIED) {
    val s1: String? = AppOpsManager.permissionToOp(s)
    if (s1 != null) {
      // When the context gives no package name, the first package listed for this uid is used, and
      // an empty or null list means the permission is denied.
      if (packageName == null) {
        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
        if (packagesForUid == null || packagesForUid.isEmpty()) return PERMISSION_DENIED
        packageName = packagesForUid[0]
      }
      // In the own-process branch the op is checked for the calling uid first. Only if that is
      // allowed is it checked again for this uid under opPackageName, so both checks must pass.
      val ret = if (Process.myUid() == myUid && context.packageName == packageName) {
        val appOp = context.getSystemService(AppOpsManager::class.java)
        val callingUid = Binder.getCallingUid()
        // Without the service the op counts as ignored
        var rawMode = appOp?.checkOpNoThrow(s1, callingUid, packageName) ?: AppOpsManager.MODE_IGNORED
        if (rawMode == AppOpsManager.MODE_ALLOWED) {
          rawMode = appOp?.checkOpNoThrow(s1, myUid, context.opPackageName) ?: AppOpsManager.MODE_IGNORED
        }
        rawMode
      } else {
        // The other branch notes the op as a proxy for packageName, and its result feeds the same
        // MODE_ALLOWED test below.
        context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(s1, packageName)
      }
      if (ret != AppOpsManager.MODE_ALLOWED) return PERMISSION_DENIED_APP_OP
    }
    return PERMISSION_GRANTED
  }
  return PERMISSION_DENIED
}

/**
 * Tries the exact name first and then the backtick-quoted form, so "id" also matches a column
 * reported as `id`; it returns -1 when neither is found.
 */
fun SqlStatement.findColumnIndex(name: String): Int {
  val idxFound = indexOfColumn(name)
  if (idxFound >= 0) return idxFound
  val modifiedName: String = "`" + name + "`"
  val idxQuoted = indexOfColumn(modifiedName)
  if (idxQuoted >= 0) return idxQuoted
  return -1
}

/**
 * Linear scan with case-sensitive equality that returns the first matching index, so with
 * duplicate column names the earliest one wins.
 */
fun SqlStatement.indexOfColumn(name: String): Int {
  val columnCount = getColumnCount()
  for (ind in 0 until columnCount) {
    if (name == getColumnName(ind)) return ind
  }
  return -1
}

/**
 * Returns an operand unchanged when the other one is empty, and only builds a CompositeAnnotations
 * when both have entries, with first ahead of second.
 */
fun plusAnnotations(first: Annotations, second: Annotations): Annotations {
  if (first.isEmpty()) {
    return second
  }
  return if (second.isEmpty()) first else CompositeAnnotations(arrayOf(first, second))
}

/**
 * A type parameter classifier becomes a type variable and a KClass becomes a class; any other
 * classifier throws. When mapKotlinToJava is true a primitive becomes its wrapper, so Int maps to
 * java.lang.Integer, which is what type arguments need.
 */
fun KType.toJavaType(mapKotlinToJava: Boolean): Type {
  val type = classifier
  if (type is KTypeParameter) {
    return TypeVariableImpl(type)
  }
  if (type !is KClass<*>) {
    throw UnsupportedOperationException("Unsupported type classifier: $this")
  }
  val javaClass = if (mapKotlinToJava) type.getWrapperClass() else type.getJavaClass()
  val typeArguments = arguments
  // Types without arguments, including primitive arrays such as IntArray, return the class itself.
  // A generic non-array class gets a parameterized type built from its arguments.
  if (typeArguments.isEmpty()) return javaClass
  if (!javaClass.isArray) return javaClass.createParameterizedType(typeArguments)
  if (javaClass.componentType.isPrimitive) return javaClass
  val typeArgument = typeArguments.singleOrNull()
    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
  // A null variance is a star projection, whose type is null; it maps to the plain array class,
  // like an in-projected argument.
  return when (typeArgument.variance) {
    null, KVariance.IN -> javaClass
    KVariance.INVARIANT,
    KVariance.OUT -> {
      // For Array<String> the element maps to a Class, so the plain String[] class is returned.
      // For Array<List<String>> the element is parameterized, so a generic array type wraps it.
      val javaType = typeArgument.type!!.toJavaType(false)
      if (javaType is Class<*>) javaClass else GenericArrayTypeImpl(javaType)
    }
  }
}

/**
 * Makes a function descriptor from this class's type parameters. Leading parameters with
 * in-variance become value parameters in order, and the last type parameter supplies the return
 * type.
 */
fun ClassDescriptor.createFunctionInterfaceDescriptor(needsArrayOfVariance: Boolean): FunctionClassDescriptor {
  val functionClass = this
  val typeParameters = functionClass.declaredTypeParameters
  val functionInterfaceDescriptor = FunctionClassDescriptor(functionClass, null, 1, needsArrayOfVariance)
  val thisParam = functionClass.thisAsReceiverParameter
  // takeWhile stops at the first type parameter that is not in-variant, so for <in A, in B, out R>
  // the parameters are a (index 0) and b (index 1), and R is the return type.
  val parameterDescriptors =
    typeParameters.takeWhile { it.variance == Variance.IN_VARIANCE }.withIndex().map { (index, parameterDescriptor) ->
      ParameterDescriptorImpl(
        functionInterfaceDescriptor,
        null,
        index,
        AnnotationDefaults.EMPTY,
        parameterDescriptor.name.asString().let {
          // T and E get fixed names and every other type parameter name is lowercased, so a
          // parameter named Key is named key.
          when (it) {
            "T" -> "instance"
            "E" -> "receiver"
            else -> it.lowercase()
          }
        }.let { Name.identifier(it) },
        parameterDescriptor.defaultType,
        false,
        false,
        false,
        null,
        SourceElements.NO_SOURCE,
      )
    }
  // last() throws on an empty list, so the class must declare at least one type parameter.
  val returnType = typeParameters.last().defaultType
  functionInterfaceDescriptor.initialize(
    null,
    thisParam,
    emptyList(),
    emptyList(),
    parameterDescriptors,
    returnType,
    Modality.ABSTRACT,
    Visibilities.PUBLIC
  )
  functionInterfaceDescriptor.isUnderlyingTypeFolded = true
  return functionInterfaceDescriptor
}

/**
 * The argument list holds this class's own arguments first and the outer class's after them. For
 * Outer<A>.Inner<B>, args [B, A] are split into Inner's [B] and Outer's [A].
 */
fun Class<*>.createParameterizedType(args: List<KTypeProjection>): ParameterizedTypeImpl {
  val cls = this
  val outer = cls.declaringClass
  if (outer == null) {
    return ParameterizedTypeImpl(cls, null, args.map(KTypeProjection::toJavaTypeProjection))
  }
  if (java.lang.reflect.Modifier.isStatic(this.modifiers)) {
    // A nested class can be either inner or static: only the former inherits type parameters from the outer class
    return ParameterizedTypeImpl(cls, outer, args.map(KTypeProjection::toJavaTypeProjection))
  }
  // The split point is the number of type parameters this class declares. The outer part is handed
  // to the same function, so deeper nesting is built up from the outside in.
  val ownTypeParameters = cls.typeParameters.size
  val outerArgs = args.subList(ownTypeParameters, args.size)
  return ParameterizedTypeImpl(cls, outer.createParameterizedType(outerArgs), args.subList(0, ownTypeParameters).map(KTypeProjection::toJavaTypeProjection))
}

fun Annotation.annotationKClass(): KClass<*> = annotationType().getKClass()

/**
 * Uses the same lookup as findColumnIndex, raw name then backtick-quoted. On a miss the exception
 * message lists every column name, joined with ", ".
 */
fun SqlStatement.getColumnIndexOrThrow(name: String): Int {
  val ret = findColumnIndex(name)
  if (ret >= 0) return ret
  val base = getColumnCount()
  val columnNamesStr = (0 until base).map { getColumnName(it) }.joinToString(", ")
  throw IllegalArgumentException("Column '${name}' does not exist. Available columns: [$columnNamesStr]")
}

/**
 * Works only for KClass instances that implement ClassBasedDeclarationContainer; any other
 * instance makes the cast throw ClassCastException.
 */
fun KClass<*>.getJavaClass(): Class<*> = (this as ClassBasedDeclarationContainer).jClass

/**
 * Reference classes are returned as they are, and each primitive class maps to its boxed class by
 * its Java name, with void mapping to Void.
 */
fun KClass<*>.getWrapperClass(): Class<*> {
  val javaClass = (this as ClassBasedDeclarationContainer).jClass
  if (!javaClass.isPrimitive) return javaClass
  return when (javaClass.name) {
    "double" -> java.lang.Double::class.java
    "int" -> java.lang.Integer::class.java
    "byte" -> java.lang.Byte::class.java
    "char" -> java.lang.Character::class.java
    "long" -> java.lang.Long::class.java
    "void" -> Void::class.java
    "boolean" -> java.lang.Boolean::class.java
    "float" -> java.lang.Float::class.java
    "short" -> java.lang.Short::class.java
    else -> javaClass
  }
}

/**
 * This is the reverse of getWrapperClass: wrappers map to primitive classes, primitives return
 * themselves, and any other class gives null.
 */
fun KClass<*>.getPrimitiveClass(): Class<*>? {
  val javaClass = (this as ClassBasedDeclarationContainer).jClass
  if (javaClass.isPrimitive) return javaClass
  return when (javaClass.name) {
    "java.lang.Integer" -> Int::class.java
    "java.lang.Float" -> Float::class.java
    "java.lang.Short" -> Short::class.java
    "java.lang.Character" -> Char::class.java
    "java.lang.Boolean" -> Boolean::class.java
    "java.lang.Byte" -> Byte::class.java
    "java.lang.Long" -> Long::class.java
    "java.lang.Void" -> Void.TYPE
    "java.lang.Double" -> Double::class.java
    else -> null
  }
}

/**
 * A star projection has no variance and becomes the shared star wildcard. The other projections
 * convert their type with wrapper mapping, so a List<Int> argument becomes Integer.
 */
fun KTypeProjection.toJavaTypeProjection(): Type {
  val variance = variance ?: return WildcardTypeImpl.STAR
  val javaType = type!!.toJavaType(true)
  // Invariant arguments are used directly. In- and out-projections become wildcards, with the type
  // as the second and as the first constructor argument respectively.
  return when (variance) {
    KVariance.INVARIANT -> javaType
    KVariance.IN -> WildcardTypeImpl(null, javaType)
    KVariance.OUT -> WildcardTypeImpl(javaType, null)
  }
}

/**
 * Gets the KClass that the Kotlin reflection factory returns for this Java class.
 */
fun Class<*>.getKClass(): KClass<*> = Reflection.getOrCreateKotlinClass(this)

// 0x100000000 is the sp unit type in the upper bits
fun doubleToSp(value: Double): Long = packTextUnit(0x100000000L, value.toFloat())

/**
 * The value is packed the same way as in doubleToSp; for 16 the float bits 0x41800000 give
 * 0x141800000.
 */
fun intToSp(value: Int): Long = packTextUnit(0x100000000L, value.toFloat())

/**
 * Shifts right, then keeps the low 5 bits, so the result is 0..31. For index 100, shift 5 gives 3,
 * and shift 0 gives 4.
 */
fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

/**
 * True only for declarations that have no containing declaration.
 */
fun ContainedDeclaration.isTopLevel(): Boolean = containingDeclaration == null

// All four radii are equal and the first one has the same x and y bits
fun RadiusData.isUniform(): Boolean {
  // Each radius packs x in its upper 32 bits and y in its lower 32 bits.
  val topLeft = topLeftRadius
  return topLeft ushr 32 == (topLeft and 0xffffffffL) &&
    topLeft == topRightRadius && topLeft == bottomRightRadius && topLeft == bottomLeftRadius
}

/**
 * Starts the work through the resolver with a LiveData that starts as IN_PROGRESS; the returned
 * WorkOperation is a new instance made after that call.
 */
fun launchOperation(tracer: WorkOperation, label: String, executor: Executor, function: () -> Any?): WorkOperation {
  val liveData = MutableLiveData(WorkOperation.IN_PROGRESS)
  FutureAdapter.getFuture(LaunchOperationResolver(executor, tracer, label, function, liveData))
  return WorkOperation()
}

/**
 * The upper 32 bits come from unitType and the lower 32 bits from the float's raw bits, masked so
 * that a negative sign bit cannot spread into the upper half.
 */
fun packTextUnit(unitType: Long, value: Float): Long =
  unitType or (value.toRawBits().toLong() and 0xffffffffL)

fun LazyResolverContext.resolveAnnotations(annotationsOwner: AnnotationOwner): LazyJavaAnnotations =
  LazyJavaAnnotations(this, annotationsOwner, false)

/**
 * Reads one attribute from the Animation_Activity style. The result is -1 when the style does not
 * set it, and the typed array is recycled before returning.
 */
fun Context.getStyleResourceId(id: Int): Int {
  val typedArray = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(id))
  val resId: Int = typedArray.getResourceId(0, -1)
  typedArray.recycle()
  return resId
}

/**
 * Each of the illustration, title and subtitle is drawn only when it is not null, and they are
 * centered in a full-width column. The content slot is always drawn last, below them.
 */
@Composable
fun EmptyStateLargeView(
  modifier: Modifier,
  painter: Painter?,
  title: String?,
  subtitle: String?,
  highlighted: Boolean,
  content: @Composable () -> Unit,
) {
  Column(
    modifier = modifier.testTag("EmptyStateLargeView.root").fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    if (painter != null) {
      Illustration(painter, null, highlighted, false)
    }
    if (title != null) {
      Text(
        title,
        Modifier.testTag("EmptyStateLargeView.title")
          .padding(start = dimens().spaceM, top = dimens().spaceM, end = dimens().spaceM),
        textAlign = TextAlign.Center,
        style = typography().title2,
      )
    }
    if (subtitle != null) {
      Text(
        subtitle,
        Modifier.testTag("EmptyStateLargeView.subtitle")
          .padding(start = dimens().spaceM, top = dimens().spaceM, end = dimens().spaceM),
        color = colors().text.secondary,
        textAlign = TextAlign.Center,
        style = typography().body,
      )
    }
    content()
  }
}

/**
 * Wraps EmptyStateLargeView and uses its content slot for an optional full-width action button.
 */
@Composable
fun EmptyStateLargeViewWithAction(
  modifier: Modifier = Modifier,
  painter: Painter?,
  title: String? = null,
  subtitle: String?,
  actionText: String? = null,
  highlighted: Boolean = false,
  showAction: Boolean,
  onActionClick: () -> Unit = {},
) {
  EmptyStateLargeView(modifier, painter, title, subtitle, highlighted) {
    // The button is shown only when showAction is set and actionText is not null.
    if (showAction && actionText != null) {
      ColoredButton(actionText, Modifier.fillMaxWidth(), null, true, ButtonStyle.Colored, onActionClick)
    }
  }
}

@Composable
fun ColoredButton(
  text: String,
  modifier: Modifier,
  colors: ButtonColors?,
  enabled: Boolean,
  style: ButtonStyle?,
  onClick: () -> Unit,
) {
  // The passed style is not used; the button always takes the colored style
  ButtonTheme(ButtonStyle.Colored) {
    Button(
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      colors = colors ?: ButtonDefaults.buttonColors(),
    ) {
      Text(text)
    }
  }
}

/**
 * Builds a font from a resource id and weight with default FontSettings.
 */
fun resourceFont(resId: Int, weight: FontWeight): ResourceFont = ResourceFont(resId, weight, FontSettings())

/**
 * Draws a badge with primary text color, caption style, the theme corner radius and small spacing.
 */
@Composable
fun LabelChip(text: String, modifier: Modifier, maxLines: Int) {
  BadgeText(
    text,
    modifier,
    colors().text.primary,
    typography().caption,
    dimens().cornerRadius,
    dimens().spaceS,
    dimens().spaceS,
    null,
  )
}

/**
 * Splits cornerRadius into an x float from the upper 32 bits and a y float from the lower 32 bits,
 * and packs them back in the same layout. The same packed value is used for all four corners, and
 * the four edges are passed through as given.
 */
fun createCornerRadii(
  left: Float,
  top: Float,
  right: Float,
  bottom: Float,
  cornerRadius: Long,
): RadiusData {
  val x = Float.fromBits((cornerRadius shr 32).toInt())
  val y = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
  val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
  return RadiusData(left, top, right, bottom, packed, packed, packed, packed)
}

/**
 * Loads model with Fit scaling. When the request sizes itself from constraints, the layout's
 * measured constraints are handed to the resolver before the content draws, and any other resolver
 * gets a plain Box.
 */
@Composable
fun SubcomposeImage(
  model: Any?,
  imageLoader: ImageLoader,
  modifier: Modifier,
  content: @Composable ImageScopeImpl.() -> Unit,
) {
  val request = updateRequest(requestOf(model), ContentScale.Fit)
  val painter = rememberImagePainter(request, imageLoader, ImagePainterDefaults.DefaultTransform, null, ContentScale.Fit)
  val sizeResolver = request.sizeResolver
  if (sizeResolver !is ConstraintsSizeResolver) {
    Box(modifier, contentAlignment = Alignment.Center, propagateMinConstraints = true) {
      ImageScopeImpl(this, painter).content()
    }
  } else {
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center, propagateMinConstraints = true) {
      // This runs on every layout pass, so the resolver always sees the latest constraints.
      sizeResolver.setConstraints(constraints)
      ImageScopeImpl(this, painter).content()
    }
  }
}

/**
 * Returns the element as a JsonObject, and the type and context are not read; asJsonObject throws
 * when the element is not an object.
 */
fun deserializeJsonObject(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): JsonObject =
  json.asJsonObject

/**
 * Decodes percent escapes with Uri.decode; the decoder parameter is not used.
 */
fun decodeUriValue(value: String, decoder: UriDecoder): String = Uri.decode(value)

/**
 * With a provider id and a fee that is null or zero, the result is map's entry, falling back to
 * the local agreement. With a provider id and a non-zero fee, it is mapWithFee's entry, falling
 * back to the local agreement with fee. With no provider id, it is userAgreementUrl when the fee
 * is non-zero and that URL is set, and otherwise configUserAgreementUrl.
 */
fun AgentSchemeData.resolveAgreementUrl(
  map: Map<String, String>?,
  mapWithFee: Map<String, String>?,
  localAgentSchemeProviderAgreement: String,
  localAgentSchemeProviderAgreementWithFee: String,
  configUserAgreementUrl: String,
  userAgreementUrl: String?,
  fee: Fee?,
): String {
  val providerId = providerId
  // providerId is read once into a local, so every branch below tests the same value.
  if (fee != null && !isZeroFee(fee) || providerId == null) {
    if (fee == null && isZeroFee(fee) || providerId == null) {
      if (fee != null && !isZeroFee(fee) && userAgreementUrl != null) {
        return userAgreementUrl
      }
      return configUserAgreementUrl
    }
    return mapWithFee?.get(providerId) ?: localAgentSchemeProviderAgreementWithFee
  }
  return map?.get(providerId) ?: localAgentSchemeProviderAgreement
}

@Composable
fun PasswordInput(
  text: String,
  modifier: Modifier,
  label: String?,
  hint: String?,
  enabled: Boolean,
  isPasswordVisible: Boolean,
  onTextChange: (String) -> Unit,
  onVisibilityClick: () -> Unit,
) {
  // The Password keyboard type is always used, and only the visual masking and the icon follow
  // isPasswordVisible.
  val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
  val visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
  val painter = if (isPasswordVisible) {
    painterResource(R.drawable.ic_show_m)
  } else {
    painterResource(R.drawable.ic_hide_m)
  }
  // The third lambda is true only while the field has text.
  val trailingIcon = TrailingIcon(painter, { onVisibilityClick() }, { text.isNotEmpty() })
  TextInput(
    text,
    onTextChange,
    modifier,
    null,
    label,
    hint,
    trailingIcon,
    enabled,
    null,
    visualTransformation,
    keyboardOptions,
    null,
    true,
    0,
  )
}

/**
 * Lays out a scrolling title and input above a submit button that stays at the bottom, because the
 * scrolling column takes all the leftover height through weight(1f).
 */
@Composable
fun NicknameContent(
  state: NicknameUiState,
  title: String,
  onNicknameChanged: (String) -> Unit,
  onActionClick: () -> Unit,
) {
  // remember has no key, so the field keeps its own text after the first composition and later
  // changes to state.nickname do not reset it.
  val nickname = remember { mutableStateOf(state.nickname) }
  Column(Modifier.fillMaxSize()) {
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
      Text(
        title,
        Modifier.padding(horizontal = dimens().spaceM).testTag("NicknameScreenTestTags.titleText"),
        style = typography().title1,
      )
      TextInput(
        nickname.value,
        {
          // Local state is updated before the callback, so typing shows up even if the caller does
          // not feed the value back.
          nickname.value = it
          onNicknameChanged(it)
        },
        Modifier.padding(start = dimens().spaceM, top = dimens().spaceXl, end = dimens().spaceM)
          .testTag("NicknameScreenTestTags.nicknameInput"),
        null,
        stringResource(R.string.auth_nickname_input_label),
        null,
        null,
        !state.isProgress,
        null,
        null,
        null,
        null,
        true,
        0,
      )
    }
    // The progress flag and a non-empty check on state.nickname are passed to the button.
    PrimaryButton(
      stringResource(R.string.auth_nickname_action_text),
      Modifier.padding(start = dimens().spaceM, top = dimens().spaceL, end = dimens().spaceM, bottom = dimens().spaceM)
        .fillMaxWidth()
        .testTag("NicknameScreenTestTags.submitButton"),
      state.isProgress,
      state.nickname.length > 0,
      onActionClick,
    )
  }
}

/**
 * Each notice from the flow is shown through a snackbar host owned by this screen, and imePadding
 * keeps the content above the soft keyboard.
 */
@Composable
fun NicknameScreen(
  state: NicknameUiState,
  notices: SharedFlow<*>,
  title: String,
  onNicknameChanged: (String) -> Unit,
  onActionClick: () -> Unit,
  onBack: () -> Unit,
) {
  val snackbarHostState = remember { SnackbarHostState() }
  val noticeHandler = rememberNoticeHandler(snackbarHostState)
  CollectEffects(notices) { noticeHandler.show(it) }
  Scaffold(
    modifier = Modifier.imePadding(),
    topBar = { BackTopBar(onBack) },
    snackbarHost = { NoticeSnackbarHost(snackbarHostState, noticeHandler) },
    backgroundColor = LocalAppColors.current.background.main,
  ) {
    NicknameContent(state, title, onNicknameChanged, onActionClick)
  }
}

/**
 * Shows the help content inside a bottom sheet, and the sheet and the content share one dismiss
 * callback.
 */
@Composable
fun HelpBottomSheet(info: SheetInfo?, sheetState: SheetState, onDismiss: () -> Unit) {
  BottomSheet(sheetState, null, onDismiss) {
    HelpSheetContent(info, onDismiss)
  }
}

/**
 * Gets a view model stored under the key "WaitConfirmation" in the current store owner, so
 * recompositions reuse the same instance. Any effect dismisses the sheet, and exceptions are
 * turned into error notices.
 */
@Composable
fun WaitConfirmationBottomSheet(args: WaitConfirmationArgs, sheetState: SheetState, onDismiss: () -> Unit) {
  val context = LocalContext.current
  val notices = remember { MutableSharedFlow<Any>() }
  val factory = lazy { args.viewModelFactory }
  val owner = LocalViewModelStoreOwner.current
    ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
  val viewModel = ViewModelProvider(owner.viewModelStore, factory.value)
    .get("WaitConfirmation", ScreenViewModel::class.java)
  CollectEffects(viewModel.effects) { onDismiss() }
  CollectEffects(viewModel.exceptions) { showErrorNotice(notices, context, it) }
  // The first value shown is built from args.confirmationData until the view model emits a state.
  val state = observeState(viewModel.states, WaitConfirmationState(args.confirmationData)) { it }
  WaitConfirmationSheet(state.value as WaitConfirmationState, sheetState, onDismiss)
}

/**
 * Connects the view model to the failure UI. The retry, support and close actions go back to the
 * view model or the activity, and effects are handled with the showSupport flag, which opens the
 * contact sheet.
 */
@Composable
fun FailureScreen(
  viewModel: ScreenViewModel,
  supportPhone: String,
  supportEmail: String,
  failure: String,
  callback: FailureCallback,
) {
  val context = LocalContext.current
  // The cast throws if no Activity hosts this composition.
  val activity = LocalActivity.current as Activity
  val notices = remember { MutableSharedFlow<Any>() }
  val sheetState = rememberSheetState()
  val coroutineScope = rememberCoroutineScope()
  val showSupport = remember { mutableStateOf(false) }
  CollectEffects(viewModel.effects) {
    handleFailureEffect(it, context, supportPhone, notices, supportEmail, showSupport, activity, callback)
  }
  CollectEffects(viewModel.exceptions) { showErrorNotice(notices, context, it) }
  val state = observeState(viewModel.states, FailureDefaults.initial) { mapFailureState(it, failure) }
  FailureContent(
    state.value as FailureState,
    notices,
    { viewModel.handleAction(FailureAction.Retry) },
    { viewModel.handleAction(FailureAction.Support) },
    { closeFailure(activity, callback) },
  )
  // The contact sheet is composed only while showSupport is true. Its dismiss action starts the
  // sheet's hide animation and clears the flag at once.
  if (showSupport.value) {
    ContactSupportSheet(
      supportPhone,
      sheetState,
      { viewModel.handleAction(FailureAction.Call) },
      { viewModel.handleAction(FailureAction.Email) },
      {
        coroutineScope.launch { sheetState.hide() }
        showSupport.value = false
      },
    )
  }
}

/**
 * True when either the local or the remote agent scheme flag is set.
 */
fun AgentSchemeData.isAgreementRequired(): Boolean = localAgentScheme || agentScheme

/**
 * Puts the identifier in the base package, with no prefix or suffix.
 */
fun baseId(name: String): ClassId = ClassId(StandardIds.basePackage, Name.identifier(name))

/**
 * Same as baseId, but in the collections package.
 */
fun collectionsId(name: String): ClassId = ClassId(StandardIds.collectionsPackage, Name.identifier(name))

/**
 * The buffer holds pairs with each key followed by its value. Inserting at keyIndex 2 into [k0,
 * v0, k1, v1] gives [k0, v0, key, value, k1, v1], and keyIndex must be within 0..size.
 */
fun insertEntryAtIndex(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
  val newBuffer = arrayOfNulls<Any?>(array.size + 2)
  array.copyInto(newBuffer, endIndex = keyIndex)
  array.copyInto(newBuffer, keyIndex + 2, keyIndex, array.size)
  newBuffer[keyIndex] = key
  newBuffer[keyIndex + 1] = value
  return newBuffer
}

fun invertEntries(map: LinkedHashMap<*, *>) {
  map.entries.associate { it.value to it.key }
}

/**
 * Appends the array id's short name to the element name and uses the array id's package, so with
 * the short name Array, Int gives IntArray.
 */
fun primitiveArrayId(name: Name): ClassId {
  val arrayId = StandardIds.arrayId
  return ClassId(arrayId.packageFqName, Name.identifier(name.identifier + arrayId.shortClassName.identifier))
}

/**
 * Same as baseId, but in the reflect package.
 */
fun reflectId(name: String): ClassId = ClassId(StandardIds.reflectPackage, Name.identifier(name))

/**
 * Removes the key and the value after it. For [k0, v0, k1, v1] with keyIndex 0 the result is [k1,
 * v1], and keyIndex + 2 must not be past the end.
 */
fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
  val newBuffer = arrayOfNulls<Any?>(array.size - 2)
  array.copyInto(newBuffer, endIndex = keyIndex)
  array.copyInto(newBuffer, keyIndex, keyIndex + 2, array.size)
  return newBuffer
}

/**
 * Removes a single slot, so [a, b, c] with cellIndex 1 gives [a, c].
 */
fun removeCellAtIndex(cellIndex: Int, array: Array<Any?>): Array<Any?> {
  val newBuffer = arrayOfNulls<Any?>(array.size - 1)
  array.copyInto(newBuffer, endIndex = cellIndex)
  array.copyInto(newBuffer, cellIndex, cellIndex + 1, array.size)
  return newBuffer
}

/**
 * A non-array class gives its binary name, and any other Type falls back to its own toString.
 */
fun typeToString(type: Type): String {
  if (type is Class<*>) {
    if (type.isArray) {
      val unwrap = generateSequence<Class<*>>(type) { it.componentType }
      return unwrap.last().name + "[]".repeat(unwrap.count())
    }
    return type.name
  }
  return type.toString()
}
