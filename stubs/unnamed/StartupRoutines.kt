// Stand-ins for the obfuscated startup routines that StartupSuspendLambda runs and the values it passes them. Their
// bodies are not in the tree, so each routine returns at once.
package unnamed

class kj2

class se3

class nu0(val state: se3, val extra: Any?)

class kk1(val state: se3, val index: Int)

class lk1(val state: se3, val index: Int)

class w(val state: se3, val index: Int)

object wb2 {
    fun t(target: kj2, state: se3) {
    }

    fun j(target: kj2, value: nu0) {
    }
}

object ah0 {
    fun f(target: kj2, first: kk1, second: lk1, third: lk1, fourth: w) {
    }
}
