// Library-copy roles of unnamed.ConfigHolder6, set aside from it; not built.
// Library: Google Mobile Ads / Play services internals (native ad mapper, remote call, event dispatch, signal cipher), androidx.webkit provider adapter, Compose foundation fling/snap decay, kotlin-reflect class finder, media3 seek map, RecyclerView item animation callback.
// TimeIndexer, ApproachAnimator, RemoteCall, BlockTransform, ProviderFactory (the androidx.webkit WebViewProviderFactory
// adapter), EventDispatcher and ClassFinder left ConfigHolder6's supertypes with the roles below that implement them.

package unnamed

import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

// kind 23: copy of the Google Mobile Ads native-ad mapper (load icon, headline, body, images, extras; RemoteException logged)
  constructor(e: NativeAdSource) {
    // Kind 23 stores the NativeAdSource in target before any load step runs, because the headline,
    // body, images and extras steps all cast target back to NativeAdSource.
    this.kind = 23
    this.target = e
    // Each load step has its own try block, so a RemoteException in one step is logged and the
    // later steps still run. The steps always run in this order: icon, headline, body, images,
    // extras.
    try {
      val g = e.getIcon()
      // A null icon skips unwrapping. A non-null icon is unwrapped and cast to Drawable?, and that
      // cast sits inside this try.
      if (g != null) {
        val drawable = ObjectUnwrapper.unwrap(g) as Drawable?
      }
    } catch (e1: RemoteException) {
      // Only RemoteException is caught here. Any other exception from getIcon, unwrap or the cast
      // leaves the constructor, and the remaining load steps are skipped.
      AdsLog.error("", e1)
    }
    try {
      (this.target as NativeAdSource).loadHeadline()
    } catch (e1: RemoteException) {
      AdsLog.error("", e1)
    }
    try {
      (this.target as NativeAdSource).loadBody()
    } catch (e1: RemoteException) {
      AdsLog.error("", e1)
    }
    try {
      (this.target as NativeAdSource).loadImages()
    } catch (e1: RemoteException) {
      AdsLog.error("", e1)
    }
    try {
      (this.target as NativeAdSource).loadExtras()
    } catch (e1: RemoteException) {
      AdsLog.error("", e1)
    }
  }


// kind 18 and process(): copies of a Play services ads internal cipher (RC4 key schedule and bit-sliced state mixing)
  // RC4 key scheduling into a 256-byte state.
  constructor(key: ByteArray) {
    // Kind 18 sets target to a fresh 256-entry byte array that the key schedule then permutes in
    // place.
    this.kind = 18
    this.target = ByteArray(256)
    var i = 0
    // The fill loop makes the identity permutation. Entry n holds n as a byte, so entries 128 to
    // 255 are stored as the negative bytes -128 to -1.
    for (index in 0 until 256) {
      (this.target as ByteArray)[index] = index.toByte()
    }
    // The fill loop used its own index, so i is still 0 here. j carries over from one swap to the
    // next.
    var j = 0
    while (i < 256) {
      val state = this.target as ByteArray
      val b = state[i]
      // Bytes are signed, so the sum can be negative, and masking with 0xff keeps j in 0..255. For
      // example, j=10, a state byte of -56 (stored 200) and a key byte of 5 give (10-56+5) and
      // 0xff = -41 and 0xff = 215, the same as (10+200+5) mod 256. The key index cycles with i %
      // key.size, so an empty key makes this throw ArithmeticException.
      j = (j + b + key[i % key.size]) and 0xff
      // This swaps state[i] and state[j] using the saved b. When j equals i, the entry is written
      // back unchanged.
      state[i] = state[j]
      state[j] = b
      i++
    }
  }

  // Bit-sliced mixing of the state words in place; the arrays are not read.
  override fun process(bs: ByteArray, bs1: ByteArray) {
    // Every term is built from named words of the CipherState in target with xor, and, or and inv,
    // and some words are reassigned partway through. A word read into a local keeps its old value
    // after the field is rewritten. So moving a read below a write, or a write above a read,
    // changes the result.
    val st = target as CipherState
    // The first round of terms depends only on words read at the start. t3 and t8 feed most of the
    // later masks.
    val t0 = st.w151 xor st.w58 xor st.w114
    val w11 = st.w11
    val t1 = t0 or w11
    val t2 = st.w35
    val t3 = (st.w139 or t2) xor st.w71 xor st.w76 xor st.w46
    val w0 = st.w0
    val t4 = w0 and t3
    val w54 = st.w54
    val t5 = t4 xor w54
    val t6 = t3 xor w0
    val t7 = t6 xor w54
    val t8 = st.w30
    val t9 = t8.inv()
    val t10 = (w54 and t6).inv() and t8
    val t11 = (t3 or w0) xor st.w66 xor st.w127
    val t12 = st.w99 xor t3
    val t13 = t12.inv() and t8
    val t14 = t3.inv() and w0
    val t15 = st.w155 xor t14
    val t16 = t15 and t8
    val t17 = t14.inv()
    val t18 = w0 and t17
    val t19 = t18 xor st.w106 xor st.w100
    val t20 = w54 and t17
    val t21 = (t14 xor t20) and t8
    val t22 = w54 and t14
    val t23 = t18.inv() and w54
    val t24 = (t3 xor t20).inv() and t8
    val t25 = w0.inv()
    val t26 = t3 and t25
    val t27 = t8 and (t6 xor (w54 and (t26 or w0)))
    val t28 = w54 and t26
    val t29 = t3 xor t28
    val t30 = t29.inv() and t8
    val t31 = t28 and t8
    val t32 = st.w163 xor t26
    val t33 = t8 or t32
    val t34 = t8 or (t14 xor t28)
    val t35 = w54 and t3
    val t36 = (t26 xor (t26.inv() and w54)) and t8
    val w19 = st.w19
    val t37 = w19 and t2
    val t38 = t37 xor st.w164
    val w57 = st.w57
    val t39 = st.w93 xor (w57 and t38) xor st.w133
    val t40 = st.w27
    val t41 = (w0 xor t28) or t8
    val w107 = st.w107
    val t42 = t37 and t40.inv()
    val t110 = st.w112
    val t43 = t4 xor t23 xor t24
    val t44 = t29 xor t10
    val t45 = t15 xor t33
    val t46 = t3 xor t36
    val t47 = t30 xor t7
    val w3 = st.w3
    val t48 = t18 xor t35 xor t31
    val t49 = st.w150 xor (w3 or (t110 xor (w57 and (w107 xor t42).inv()))) xor st.w160 xor st.w38
    // The old w38 is folded into t49 above before the field is overwritten. Reads of st.w38 after
    // this point would see the new value.
    st.w38 = t49
    val w62 = st.w62
    val t50 = (t29 xor t34 xor (t49 and t19.inv())) and w62
    val t51 = (t22 xor t13).inv()
    val w1 = st.w1
    val w118 = st.w118
    val w14 = st.w14
    val t52 = w14 or (w118 xor (w1 or t49))
    val w60 = st.w60
    val t53 = w14 or (w1 xor (t49 and w60))
    val t54 = st.w145
    val t55 = t49.inv()
    val w77 = st.w77
    val t56 = w77 xor (t54 and t55)
    val w6 = st.w6
    val t57 = w6.inv()
    val t58 = st.w102 or t49
    val t59 = st.w48
    val t60 = w14 or (t59 xor t58)
    val t61 = w77 xor (st.w94 and t55) xor st.w74
    val t62 = (st.w116 and t55) xor t8
    val t63 = w14 or (st.w67 and t55)
    // The new w61 combines the old w61 with terms masked by t49 and by w62, so it can only be
    // computed after t49 exists.
    val t64 = st.w61 xor (t44 xor (t49 and t51) xor ((t48 xor (t49 and t11.inv())).inv() and w62))
    st.w61 = t64
    val t65 = st.w81 xor t49 xor st.w144
    val t66 = t47 xor (t49 and t46.inv()) xor t50 xor st.w9
    st.w9 = t66
    val t67 = w118 xor (st.w119 and t55)
    val t68 = st.w96 xor (t65 xor ((t67 xor t52) and t57))
    st.w96 = t68
    val t69 = st.w134
    st.w65 = t69 or t68
    val t70 = w14 or (t49 and st.w68)
    // st.w121 is read on the right side before the assignment takes effect, so the new w121
    // includes the old one. The next line reads the new value back into t71.
    st.w121 = t45 xor (t49 and t43) xor (((t49 and ((t32 and t9) xor t12).inv()) xor (t5 xor t27)) and w62) xor st.w121
    val t71 = st.w121
    st.w129 = t7 xor (t6 and t9) xor (t49 and (t15 xor t41).inv()) xor ((t7 xor t21 xor (t49 and (t7 xor t16))).inv() and w62) xor w11
    val t72 = t61 xor (w6 or ((st.w132 and t55) xor t8 xor (t62 and w14.inv()))) xor st.w29
    st.w29 = t72
    val t73 = t64 or t72
    val t74 = t64.inv()
    val t75 = t54 xor (st.w78 or t49) xor t60
    // Like w121, the new w55 xors in its previous value and is then re-read into t76.
    st.w55 = (w6 or ((st.w56 or t49) xor t70)) xor t75 xor st.w55
    val t76 = st.w55
    val t77 = st.w39
    val t78 = t77.inv()
    val t79 = t59 xor (st.w110 or t49) xor t63 xor ((t56 xor t53) and t57) xor st.w51
    st.w51 = t79
    val t80 = (st.w97 xor t42 xor (w57 and t42)) or w3
    val t81 = st.w162 xor t80 xor t1 xor st.w24
    st.w24 = t81
    val t82 = t79.inv()
    val t83 = st.w135
    val t84 = t83 or t81
    val w2 = st.w2
    val t85 = w2 or t81
    val t86 = st.w149
    val t87 = t86.inv()
    val t88 = t86 or t85
    val t89 = t81 xor w2
    val t90 = t86 or t89
    val t91 = t89 xor st.w113
    val t92 = st.w32
    val t93 = t92 or (t89 xor t90 xor (t83 or t85))
    val t94 = t83.inv()
    val t95 = st.w40
    val t96 = w2.inv()
    val t97 = t89 xor t86
    val w16 = st.w16
    val t98 = w16 and t81
    val t99 = t81 xor t92
    st.w86 = t99 xor w16
    val t100 = st.w86
    val t101 = w16 and (t92 or t81).inv()
    val t102 = t101 xor st.w154
    val t103 = t95.inv()
    val t104 = st.w8
    val t105 = t85 and t96
    val t106 = t81 and t96
    val t107 = t106 and t87
    val t108 = t102.inv() and t104
    val t109 = t89 xor t107 xor st.w101
    val t111 = t92.inv()
    val t112 = (t81 xor t107 xor (t83 or (t105 xor t107)) xor (t109 and t111)) or t95
    val t113 = t81 and w2
    val t114 = w2 and t113.inv()
    val t115 = t86 or t114
    val t116 = t114 xor t88
    val t117 = t85 and t87
    val t118 = t87 and t113
    // The trailing w19 is the local read near the start of the method, so the new st.w19 folds in
    // the word's old value even though w19 is overwritten here.
    st.w19 = t113 xor t117 xor t83 xor ((t81 xor t118 xor ((t113 xor t118) and t94)) and t111) xor (t95 or ((t116 and t94) xor t81 xor ((t116 xor (t89 and t94)) and t111))) xor w19
    val t119 = st.w19
    val t120 = t97 xor (t83 or t115)
    val t121 = t115 xor t84
    val t122 = (t105 xor t115) and t94
    val t123 = (t81 xor t90 xor (t91 and t94) xor t93) and t103
    val t124 = t81.inv()
    val t125 = w2 and t124
    val t126 = t125 xor st.w104
    val t127 = t92 or (t126 xor st.w125)
    val t128 = st.w89 xor (t85 xor (t86 or t113) xor ((t106 xor t117) and t94) xor t127 xor t112)
    st.w89 = t128
    val t129 = t128 or t68
    val t130 = t128.inv()
    val t131 = t68 and t130
    val t132 = t66 or (t131 xor (t69 and t129))
    val t133 = t66.inv()
    // This writes w97 from the freshly computed t128 and t66. The read of st.w97 earlier (in t80)
    // used the old word, which is why that read must stay ahead of this write.
    st.w97 = t129 and t133
    val t134 = t68 xor t129
    val t135 = st.w37 xor (t126 xor t122 xor t92 xor t123)
    st.w37 = t135
    val t136 = t135 xor t72
    val t137 = t136 and t74
    val t138 = t136 xor t64
    val t139 = (t135 and t72) xor t73
    val t140 = t135.inv()
    val t141 = t72 and t140
    val t142 = t141.inv() and t72
    val t143 = t141 and t74
    val t144 = t72 xor t143
    val t145 = t141 xor t64
    val t146 = t72.inv()
    val t147 = t135 and t146
    val t148 = t64 or t147
    val t149 = t147 and t74
    val t150 = (t72 or t147) and t74
    val t151 = t72 or t135
    st.w66 = t151 xor t150
    val t152 = st.w66
    val t153 = t64 or t151
    val t154 = t125 and t94
    val t155 = t120 xor (t92 or t154) xor (t95 or (t154 xor (t121 and t111))) xor st.w15
    st.w15 = t155
    val t156 = t81 and t92
    val t157 = w16 and t156
    val t158 = t92 and t124
    val t159 = (t156 xor t98 xor (t158 or w0)).inv() and t104
    val t160 = t92 and t158.inv()
    val t161 = w16 and t158
    val t162 = (t158 xor st.w103) or w0
    val t163 = t81 and t111
    val t164 = (t158 xor (w16 and t163)) or w0
    val t165 = st.w69 xor t164
    val t166 = t163 xor t101
    st.w41 = t81 xor (w16 and t160.inv()) xor t162 xor ((t166 xor (t160 and t25)).inv() and t104) xor (w62 or (st.w73 xor (t104 and t166))) xor st.w41
    val t167 = t92 or t163
    val t168 = st.w31
    val t169 = t100 xor (w0 or t166) xor ((t81 xor (w0 or t160)).inv() and t104)
    val t170 = t169 xor (w62 and (t165 xor ((t163 xor t161 xor (t167 and t25)).inv() and t104)).inv()) xor t168
    st.w31 = t170
    val t171 = t76 and t170
    val t172 = w62.inv()
    val t173 = t170 xor t77
    val t174 = t76 and t173.inv()
    val t175 = t170.inv()
    val t176 = t76 and t175
    val t177 = t170 and t74
    // Several fields from here on are written only from locals of this pass and do not mix in
    // their old values, for example w103, w164, w114 and w69.
    st.w103 = t177
    st.w164 = t170 and t177.inv()
    st.w114 = t64 and t170
    val t178 = st.w114
    val t179 = t170 and t78
    st.w69 = t179
    val t180 = t76 and t179
    val t181 = t76 and (t179 or t77)
    val t182 = t77 and t170
    st.w150 = t182 xor t180
    val t183 = st.w150
    val t184 = t76 and t182
    val t185 = t173 xor t176
    st.w92 = t185
    val t186 = t76 and t78
    st.w72 = t64 and t175
    val t187 = t170 or st.w72
    st.w28 = t187
    val t188 = t77 and t175
    val t189 = t76 and t188
    val t190 = t77 and t188.inv()
    val t191 = t190.inv()
    val t192 = t77 xor (t76 and t191)
    val t193 = t77 xor t189
    st.w109 = t64 xor t170
    val t194 = t170 or t77
    val t195 = t194 xor t180
    st.w112 = t195
    val t196 = t77 xor t176
    val t197 = w16 and t167
    val t198 = t76 and t194.inv()
    // w78 is written first and then read back on the next line into the new w84. Swapping these
    // two statements would make w84 use the old w78.
    st.w78 = t100 xor (w0 and t197)
    st.w84 = st.w78 xor st.w138 xor ((t158 xor t157 xor t164 xor t159) and t172) xor st.w84
    val t199 = st.w84
    val t200 = t169 xor (w62 or (t161 xor ((t99 xor t197) or w0) xor t108)) xor t40
    st.w154 = t200
    val t201 = st.w85 and t2.inv()
    val t202 = ((st.w136 xor t201).inv() and st.w43) xor st.w75 xor st.w20
    val w4 = st.w4
    val t203 = t202 and w4
    val t204 = t203.inv()
    val t205 = st.w36
    val t206 = t205 and t203
    val t207 = t204 and t205
    val w12 = st.w12
    val t208 = t170 xor t176
    val t209 = t194 xor t176
    val t210 = t173 xor t198
    val t211 = w12 and (t203 xor t207)
    val t212 = w12 and ((w4 and t204) xor t207).inv()
    val t213 = t202 xor w4
    st.w1 = t213
    val t214 = w12 and t213.inv()
    val w122 = st.w122
    val t215 = t205 and t213
    val t216 = w4 xor t215
    val t217 = t202 xor t215
    val t218 = w12 and t217.inv()
    val t219 = t202 or w4
    val t220 = w122.inv()
    val w124 = st.w124
    val t221 = t217 xor (w12 or (w4 xor (t205 and t219))) xor (w122 or (t203 xor t206 xor t214))
    val t222 = w124 and t221
    val t223 = t221 or w124
    val w63 = st.w63
    val t224 = t194 xor t189
    val t225 = t190 xor t186
    val t226 = t182 xor t176
    val t227 = t173 xor t171
    val t228 = t213 xor t206 xor t211 xor (w122 or (t207 xor t218))
    val t229 = t216 xor t212 xor ((t213 xor (t219.inv() and t205) xor t214) and t220)
    val t230 = t228 xor (t229 and w124.inv()) xor w63
    st.w63 = t230
    st.w90 = t181 xor (t230 and t191)
    val t231 = st.w90
    val t232 = t190 xor t184
    val t233 = t173 xor t189
    val t234 = t128 or (t170 xor t174 xor (t185.inv() and t230))
    st.w93 = t192 xor ((t179 xor t181) or t230)
    val t235 = st.w93
    val t236 = t230 and t195
    val t237 = t128 or (t210 xor (t230 and t196))
    val t238 = t230.inv()
    st.w163 = t183 xor (t77 and t238)
    val t239 = st.w163
    val t240 = (t185 xor (t230 and t195.inv())) and t130
    val t241 = t128 or (t183 xor (t230 and t183))
    val t242 = (t170 xor (t230 and t224.inv())) and t130
    val t243 = (t192 xor (t230 and t226)) and t130
    val t244 = (t195 xor (t209 or t230)) and t130
    st.w77 = t208 xor (t230 and t209.inv())
    val t245 = st.w77
    st.w76 = t179 xor (t230 and t227.inv())
    val t246 = st.w76
    val t247 = t128 or (t225 xor (t193 and t238))
    val t248 = t232.inv()
    st.w53 = st.w53 xor (t228 xor (w124 and t229.inv()))
    val t249 = st.w53
    val t250 = st.w91 xor (t219 xor t207) xor ((t202 xor t218) and t220)
    st.w49 = st.w49 xor (t250 xor t223)
    val t251 = t250 xor t222 xor t2
    st.w75 = t251
    val t252 = t119 and t251
    st.w110 = t251 xor t252
    val t253 = t251.inv()
    val t254 = t119 and t253
    val t255 = t2 xor (t40 or t2)
    val t256 = t255 xor st.w130
    val t257 = w3.inv()
    val t258 = t39 xor ((st.w159 xor (t256 and t257)) and w11.inv()) xor st.w42
    st.w42 = t258
    val w17 = st.w17
    val t259 = t258.inv()
    val t260 = w124 and (w17 and t259).inv()
    val w123 = st.w123
    val t261 = st.w79 xor (t258 and w123)
    val t262 = t258 and st.w137
    val w111 = st.w111
    val t263 = w124 and (w111 xor t262)
    val w25 = st.w25
    val t264 = w124 and (st.w64 xor (t258 and w25.inv())).inv()
    val t265 = st.w50
    val t266 = t72 and t74
    val w128 = st.w128
    val t267 = w128 xor (t258 and t265.inv())
    val t268 = st.w95.inv()
    // The old st.w95 is inverted into t268 before this assignment, so the new w95 depends on its
    // previous value.
    st.w95 = st.w142 xor (t258 and t268)
    val t269 = st.w95
    val t270 = st.w141.inv()
    val t271 = w124 and (st.w147 xor (t258 and t270)).inv()
    val t272 = st.w34
    val t273 = t272.inv()
    val t274 = t261 xor t260 xor ((t265 xor (w123 or t258) xor t264) and t273) xor w57
    st.w57 = t274
    // Several words from w130 to w165 are set from t119, t251 and t274 in an order where later
    // ones read earlier ones. For example, w159 uses the w133 set just before it.
    st.w130 = t119 and t274
    val t275 = st.w130
    val t276 = t274 and t253
    st.w123 = t276 xor t119
    st.w17 = t119 and t276
    val t277 = t251 and t274.inv()
    st.w147 = t277
    st.w91 = t277 xor t254
    st.w142 = (t119 and t277) xor t277
    st.w145 = t274 xor t252
    val t278 = t274 or t251
    st.w79 = t278
    val t279 = t230 and t248
    st.w133 = t253 and t278
    st.w159 = t119 and st.w133.inv()
    st.w35 = (t119 and t278.inv()) xor t278
    val t280 = t274 and t251
    st.w85 = t280
    val t281 = t280.inv()
    val t282 = t119 and t280
    st.w160 = t280 xor t282
    val t283 = t251 and t281
    st.w136 = t283 xor (t119 and t281)
    val t284 = t119 and t283.inv()
    st.w59 = t277 xor t284
    st.w82 = t278 xor t284
    st.w138 = t284.inv() and t200
    st.w68 = t278 xor t282
    st.w156 = t274 xor t251
    st.w165 = t277 xor t275
    val t285 = st.w143
    // The new w25 ors in the old w25 held in local w25, then xors with t285 read from w143.
    st.w25 = (w25 or t258) xor t285
    val t286 = st.w25
    val w70 = st.w70
    val t287 = t142 xor t150
    val t288 = t147 xor t148
    val t289 = t147 xor t266
    val t290 = t135 xor t143
    val t291 = t135 xor t137
    val t292 = t136 xor t266
    val t293 = t72 xor t73
    val t294 = w124 and (w70 and t259).inv()
    // st.w87 appears on both sides, so its old value is combined with t258 before it is replaced
    // and re-read for t295.
    st.w87 = w128 xor (t258 or st.w87)
    val t295 = st.w87 xor t263
    val w7 = st.w7
    val t296 = t233 xor t279
    val t297 = t136 xor t153
    val t298 = t286 xor t271 xor (t295 and t273) xor w7
    st.w7 = t298
    val t299 = t298.inv()
    val t300 = t155.inv()
    st.w137 = (t178 xor (t64 and t299)) and t300
    st.w141 = (t187 and t299) or t155
    st.w81 = ((t298 and t187.inv()) xor t187) or t155
    val t301 = st.w45
    val t302 = t145 and t299
    st.w139 = t155 or (t298 and t175)
    st.w74 = t287 xor (t298 or t142) xor (t249 and (t152 xor t302).inv())
    val t303 = st.w74
    st.w144 = t177 and t299 and t300
    st.w94 = t297 and t299
    st.w100 = t303 xor (t301 and (st.w94 xor (t302 and t249)).inv())
    // The new w2 is the just-written w100 xor the old w2 read near the start.
    st.w2 = st.w100 xor w2
    val t304 = st.w2
    st.w16 = ((t148 xor (t290 and t299) xor (t249 and (t135 xor (t139 or t298)).inv())) and t301) xor (t136 xor (t288 or t298) xor (t249 and (t293 xor (t151 or t298)))) xor w16
    st.w22 = st.w22 xor ((t249 and (t135 xor (t298 and t291)).inv()) xor (t138 xor (t298 and t144)) xor (t301 and (t135 xor (t298 and t292.inv()) xor (t298 and t266 and t249))))
    val t305 = t138 xor t298 xor ((t135 xor (t149 and t299)) and t249) xor (t301 and (t289 xor (t249 and (t141 xor (t298 or t145)).inv())).inv()) xor w4
    st.w4 = t305
    val w18 = st.w18
    val t306 = t258 and st.w140.inv()
    val t307 = w124 and (st.w131 xor t306)
    val t308 = t267 xor (w124 and (t265 xor (t258 and w18))) xor ((t285 xor (t258 and st.w158.inv()) xor t307) or t272) xor st.w47
    st.w47 = t308
    val t309 = t225 xor t236 xor t240 xor ((t246 xor t234) and t308) xor w60
    st.w56 = t309
    st.w8 = ((t210 xor (t230 and t208) xor t237).inv() and t308) xor (t231 xor t241) xor t104
    st.w124 = (t308 and (t245 xor t243)) xor (t235 xor t242) xor w124
    st.w10 = (t308 and (t239 xor t244).inv()) xor (t296 xor t247) xor st.w10
    val t310 = st.w10
    val t311 = (t272 or (w111 xor (t258 and st.w120))) xor (t269 xor t294) xor st.w21
    st.w21 = t311
    val t312 = t311.inv()
    val t313 = t199 and t312
    val t314 = t72 or ((t199 and t311) xor t311)
    val t315 = t255 xor st.w13
    val t316 = (w11 or (t315 xor (t315 and t257))) xor st.w108 xor st.w44
    st.w44 = t316
    val t317 = w122 or t316
    val t318 = w122 xor t316
    val t319 = w6 or t318
    val w52 = st.w52
    val t320 = t316 and t220
    val t321 = t320 and t57
    val t322 = w52 and ((t318 xor t319) and w60.inv()).inv()
    val t323 = w52 and (((t317 xor t321).inv() and w60) xor (t316 and t57)).inv()
    val t324 = w122 and t316.inv()
    val t325 = t324 xor w6
    val t326 = w6 or t324
    val t327 = w52 and (w122 xor t326 xor st.w157).inv()
    st.w83 = t320 xor t326
    val t328 = t316 or t324
    val t329 = (t316 xor (t328 and t57)).inv() and w60
    val t330 = t328 xor t319
    val t331 = st.w98
    val t332 = t71 and t82
    st.w98 = ((w52 and (t324 xor (t324 and t57) xor t331)) xor ((t320 xor t321) and w60)) or t205
    st.w27 = w52 and (w6 xor (w60 or t326))
    val w161 = st.w161
    val t333 = t317 xor t326
    val t334 = st.w5 xor (t325 xor (w60 or t330) xor t322 xor ((w161 xor t333 xor t327) and t205.inv()))
    st.w5 = t334
    val t335 = t334 xor t311
    val t336 = t199 and t335.inv()
    val t337 = t72 or t336
    val t338 = t199 and t335
    val t339 = t334.inv()
    val t340 = t199 and t339
    val t341 = t200 or (t334 xor t71)
    val t342 = t79 xor t334
    val t343 = t342 xor t71
    val t344 = t199 and (t334 and t312)
    val t345 = t200.inv()
    val t346 = t79 and t334
    val t347 = t71 and t346
    val t348 = t200 or (t346 xor t347)
    val t349 = t346.inv()
    val t350 = t334 and t349
    st.w118 = t342 xor (t71 and t350.inv())
    val t351 = st.w118
    val t352 = t350 xor t71
    val t353 = t346 xor t71
    val t354 = t71 and t349
    val t355 = t71 and t339
    val t356 = (t342 xor t355) and t200
    val t357 = t352 xor t200
    val t358 = t334 and t311
    val t359 = t352.inv() and t200
    val t360 = t72 or (t358 xor t336)
    val t361 = t358 xor t338
    val t362 = t358 xor (t199 and t358.inv())
    val t363 = t358 and t146
    st.w126 = ((t362 xor (t72 and t361.inv())) and t140) xor (t335 xor (t199 and t334) xor ((t358 xor t340) and t146))
    val t364 = st.w126
    val t365 = t334 and t82
    val t366 = t365 and t200
    val t367 = t71 and t365
    val t368 = (t365 xor (t342 and t345)) and t251
    val t369 = (t365 xor t354) and t200
    val t370 = t71 and t334
    val t371 = t334 or t311
    val t372 = t199 and (t371 and t312).inv()
    val t373 = (t362 xor (t72 or t371)) and t140
    val t374 = t199 and t371
    val t375 = (t374 xor (t72 and t361)) or t135
    val t376 = t251 and (t346 xor t370 xor t356).inv()
    val t377 = t371 xor t344 xor t337 xor ((t374 xor t363) and t140)
    val t378 = t71.inv()
    val t379 = t79 or t334
    val t380 = t379 and t339
    val t381 = t71 and t377.inv()
    val t382 = t251 and (t350 xor t370 xor ((t380 xor t332).inv() and t200)).inv()
    val t383 = t380.inv()
    val t384 = t200 and t383
    val t385 = t71 and t379
    val t386 = (t346 xor (t71 and t383)).inv() and t200
    st.w117 = t334 xor t385
    val t387 = st.w117
    val t388 = t343 xor t366
    val t389 = t347 and t345
    val t390 = st.w33
    val t391 = t357 xor (t251 and t383) xor ((t387 xor t369 xor t368).inv() and t390) xor t202
    st.w20 = t391
    // This equals t391 with the bits of t305 cleared. For example, t305=1100 and t391=1010 give
    // 0010.
    st.w140 = (t305 and t391).inv() and t391
    st.w155 = t305 or t391
    val t392 = st.w155
    val t393 = t391.inv()
    // (t305 or t391) and not t391 reduces to t305 with t391's bits cleared. With the same example
    // values the result is 0100.
    st.w119 = t392 and t393
    val t394 = t379 xor t367 xor t384
    val t395 = t377 and t378
    st.w18 = t305 xor t391
    st.w113 = t305.inv() and t391
    st.w127 = t305 and t393
    val t396 = (t390 and (t387 xor t341 xor t376).inv()) xor (t380 xor t385 xor t386 xor t382) xor w6
    st.w132 = t396
    st.w99 = t309.inv() and t396
    st.w107 = t396 and t309
    val t397 = t79 xor t385
    val t398 = t251 and (t397 xor t389).inv()
    val t399 = t251 and (t351 xor ((t334 xor (t71 and (t79 and t339))) and t200))
    val t400 = t311 and t339
    val t401 = t313 xor t400 xor t360 xor t373
    st.w108 = t364 xor (t401 or t71) xor w52
    st.w120 = t309 and st.w108.inv()
    st.w58 = t364 xor (t71 and t401)
    st.w62 = st.w58 xor w62
    val t402 = t400 xor t372 xor t314 xor t375
    st.w161 = t402
    val t403 = t402 xor t381 xor t272
    st.w34 = t403
    val t404 = t310 and t403.inv()
    st.w43 = t404 and t304
    st.w70 = t310 and t403
    // w158 and w71 both receive t404, which is t310 with t403's bits cleared.
    st.w158 = t404
    st.w71 = t404
    st.w149 = t402 xor t395 xor t86
    val t405 = st.w149
    st.w135 = t388 xor t398 xor (t390 and (t348 xor (t251 and (t353 xor ((t346 xor t355).inv() and t200)).inv()))) xor t83
    st.w13 = st.w135 or t405
    st.w46 = (t390 and (t397 xor (t251 and (t350 xor t355 xor t359).inv())).inv()) xor (t394 xor t399) xor t3
    st.w73 = t318 xor t326
    val t406 = t325 xor t329 xor t323 xor (((w52 and t333) xor (t330 xor (st.w73 and w60))) or t205) xor st.w115
    st.w115 = t406
    val t407 = t68.inv() and t406
    st.w146 = t128 or t407
    st.w11 = t407.inv() and t406
    val t408 = t128 or st.w11
    val t409 = t407 xor t408
    st.w104 = t409
    val t410 = t407 xor t129
    st.w101 = t410
    st.w148 = t410 and t69
    st.w157 = (t406 and t130) xor t68
    val t411 = t68 xor t406
    val t412 = t411 xor t129
    st.w80 = t412
    val t413 = t69.inv()
    st.w102 = t128 or t411
    st.w116 = (t69 and t409.inv()) xor st.w102
    st.w125 = t406 or t68
    val t414 = st.w125
    val t415 = t406.inv() and t68
    st.w151 = (t68 xor (t415 and t69)) and t133
    st.w143 = ((t415 and t130).inv() and t69) xor t412
    st.w48 = st.w143 xor t132
    st.w106 = (t134 xor ((t415 xor t129).inv() and t69)) and t133
    st.w111 = t415 xor t408
    val t416 = st.w111
    val t417 = t128 or t415
    // The new w64 is masked by t238, so every bit set in t230 comes out zero here.
    st.w64 = (t409 xor ((t414 xor t417) and t69) xor ((t131 xor (t412 and t413)) and t133)) and t238
    st.w67 = t416 xor (t417.inv() and t69)
    val t418 = st.w67
    st.w131 = t406 or t415
    st.w162 = t230 and (((((st.w131 xor t131) and t413) xor t410) and t133) xor t418)
  }


// kind 8: copy of androidx.compose.foundation FlingCalculator / decay approach (SnapFlingBehavior animateDecay)
  constructor(provider: DensityProvider) {
    // Kind 8 stores the FlingPhysics object in target, and animateApproach casts target to
    // DecaySpec. That cast only succeeds if the stored object is a DecaySpec.
    this.kind = 8
    val friction = FlingDefaults.friction
    val physics = FlingPhysics(0)
    physics.friction = friction
    // The other factors are constants, so physicalCoefficient scales linearly with the provider's
    // density. Doubling density doubles it.
    val density = provider.getDensity()
    val scale = DisplayDefaults.scale
    physics.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
    this.target = physics
  }

  override suspend fun animateApproach(scope: ScrollingScope, offset: Float, velocity: Float, onStep: (Any?) -> Any?): Any {
    // The decay state starts at value 0 with the incoming velocity.
    val state = AnimationStates.create(0.0f, velocity)
    val abs = Math.abs(offset)
    // The first value passed is sign(velocity) * |offset|. An offset of -120 gives 120 with
    // velocity 900, -120 with velocity -900, and 0 with velocity 0. The raw offset and the physics
    // spec are passed as well, and the result is cast to ApproachResult.
    return DecayAnimations.animateDecay(scope, Math.signum(velocity) * abs, offset, state, target as DecaySpec, onStep) as ApproachResult
  }


// kind 1: copy of kotlin-reflect ReflectKotlinClassFinder.findKotlinClass (load through the class loader)
  constructor(e: ClassLoader) {
    // Kind 1 keeps the class loader that findClass loads through.
    this.kind = 1
    this.target = e
  }

  fun findClass(s: String): ClassLookupResult? {
    // The result is null both when the loader cannot load s and when ReflectClassReader.create
    // returns null. Only when both succeed is the reader wrapped in a ClassLookupResult.
    val c = ClassLoading.tryLoadClass(target as ClassLoader, s)
    if (c != null) {
      val reflected = ReflectClassReader.create(c)
      if (reflected != null) {
        return ClassLookupResult(reflected)
      }
    }
    return null
  }


// copy of a Play services internal remote call (binder callback, identifier, request parcel, transaction 2)
  override fun accept(o: Any?, o1: Any?) {
    // The casts come first, so an argument of the wrong type throws ClassCastException before any
    // parcel is built.
    val completion = o1 as TaskCompletion
    val owner = target as ConnectionOwner
    val client: BaseClient = o as RemoteClient
    // The callback holds both the owner and the completion and is sent as a binder, so the
    // completion is reachable from the call's reply path through that binder.
    val callback = ResultCallback(owner, completion)
    val service: ServiceProxy = client.getService() as RemoteService
    val options = RequestOptions(-1, -1, 0, true)
    // The request wraps the options, and enabled is cleared after construction rather than through
    // the constructor.
    val request = RequestParams(options, false, null)
    request.enabled = false
    val s = owner.identifier
    // The parcel comes from the service proxy and is filled before transact.
    val parcel = service.obtainData()
    val marker = ParcelHelper.marker
    // Parcel data is read back by position, so the order binder, identifier string, request
    // parcelable must match the order the receiving side reads.
    parcel.writeStrongBinder(callback)
    parcel.writeString(s)
    ParcelHelper.writeParcelable(parcel, request)
    // The filled parcel is sent with transaction code 2 in a single call. Nothing from the remote
    // reply is returned here.
    service.transact(parcel, 2)
  }


// copy of androidx.webkit.internal.WebViewProviderFactoryAdapter (supported features, createWebView, statics, converter)
  override fun getSupportedFeatures(): Array<String> {
    // This returns the boundary factory's array directly, with no copy or filtering.
    return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
  }

  override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
    // The raw object from the boundary factory goes through BoundaryCasts.castTo with the target
    // interface class and is then cast with as to a non-null type. A null from that path would
    // throw here.
    return BoundaryCasts.castTo(
      WebViewProviderBoundaryInterface::class.java,
      (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
    ) as WebViewProviderBoundaryInterface
  }

  override fun getStatics(): StaticsBoundaryInterface {
    // This follows the same cast-through-BoundaryCasts path as createWebView, applied to the
    // factory's statics object.
    return BoundaryCasts.castTo(
      StaticsBoundaryInterface::class.java,
      (target as WebViewProviderFactoryBoundaryInterface).statics
    ) as StaticsBoundaryInterface
  }

  override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
    // This follows the same path again, for the converter object.
    return BoundaryCasts.castTo(
      WebkitToCompatConverterBoundaryInterface::class.java,
      (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
    ) as WebkitToCompatConverterBoundaryInterface
  }


// copy of an androidx.media3.extractor seek map getIndexForTimeUs (time times sample rate, clamped)
  override fun getIndexForTimeUs(l: Long): Long {
    val table = target as SampleTable
    // The time in microseconds times samples per second, divided by 1,000,000, gives a sample
    // index. For example, 2,500,000 us at 44,100 Hz gives 110,250.
    val l1 = l * table.sampleRate
    val j = table.sampleCount
    // The index is clamped to 0..sampleCount-1. With 100,000 samples, 110,250 becomes 99,999, and
    // a negative time becomes 0. With sampleCount 0 the upper bound is -1, and max then returns 0.
    return Math.max(0L, Math.min(l1 / 1000000L, j + -1L))
  }


// kind 21 branch of handle(): copy of the ads SDK JavaScript-engine release ("Releasing engine reference."); created by ReleaseTask (ads SDK copy)
      21 -> {
        // The bare cast only checks o's type and throws if it is not an EngineHandle. The engine
        // released is the one reached through target, not o.
        o as EngineHandle
        AdsLog.info("Releasing engine reference.")
        (target as EngineOwner).engine.release()
        // Returning here keeps the remainder of handle from running for kind 21.
        return
      }

// copy of androidx.recyclerview.widget.RecyclerView ViewInfoStore.ProcessCallback (processAppeared/processDisappeared)
  fun processAppeared(holder: ItemHolder, preInfo: ItemBounds?, postInfo: ItemBounds?) {
    val e = target as RecyclerView
    // The holder is made non-recyclable before either branch, so this holds whether it is animated
    // as a move or queued as an addition.
    holder.setRecyclable(false)
    val animator = e.q0 as ListItemAnimator
    val started: Boolean
    // A move is chosen only when preInfo exists and left or top changed, and postInfo must then be
    // non-null. For example, pre (0,100) and post (0,40) animate a move. A null preInfo or an
    // unchanged position takes the addition path.
    if (preInfo != null && (preInfo.left != postInfo!!.left || preInfo.top != postInfo.top)) {
      started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
    } else {
      // On the addition path the holder is reset, set fully transparent and queued in
      // pendingAdditions. started is always true there, because a queued addition still needs the
      // animator run.
      animator.resetAnimation(holder)
      holder.itemView.alpha = 0.0f
      animator.pendingAdditions.add(holder)
      started = true
    }
    // e.V() is called only when animateMove reported a start or a pending addition was queued.
    if (started) {
      e.V()
    }
  }

  fun processDisappeared(holder: ItemHolder, preInfo: ItemBounds, postInfo: ItemBounds?) {
    val e = target as RecyclerView
    e.i.m(holder)
    e.g(holder)
    // The two RecyclerView calls above run before the holder is marked non-recyclable and before
    // the animator is taken from e.q0.
    holder.setRecyclable(false)
    val animator = e.q0 as ListItemAnimator
    val fromLeft = preInfo.left
    val fromTop = preInfo.top
    val view: View = holder.itemView
    // Without postInfo, the destination is the view's current left and top, so a move then depends
    // only on how preInfo differs from the present layout.
    val toLeft = if (postInfo == null) view.left else postInfo.left
    val toTop = if (postInfo == null) view.top else postInfo.top
    val started: Boolean
    // An invalid holder never takes the move path, even if its position changed. It goes to
    // pendingRemovals.
    if (!holder.isInvalid() && (fromLeft != toLeft || fromTop != toTop)) {
      // The view is first laid out at the destination with its width and height unchanged.
      // animateMove then receives the old and new coordinates. For example, a move from (0,0) to
      // (0,120) lays the view at top 120 with the same size.
      view.layout(toLeft, toTop, view.width + toLeft, view.height + toTop)
      started = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop)
    } else {
      // On the removal path the holder is reset and queued, and started is always true.
      animator.resetAnimation(holder)
      animator.pendingRemovals.add(holder)
      started = true
    }
    if (started) {
      e.V()
    }
  }


// copy of a Google Mobile Ads event dispatch to a remote listener (RemoteException logged)
  override fun dispatch(event: EventWrapper) {
    // payload() is evaluated inside the try, so a RemoteException from it or from notifyEvent is
    // logged, while other exceptions propagate to the caller.
    try {
      (this.target as EventListener).notifyEvent(event.payload())
    } catch (e: RemoteException) {
      AdsLog.error("", e)
    }
  }
