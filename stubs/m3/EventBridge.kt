// Stand-in for the Facebook SDK's in-app event bridge (not served): the feature's marker only.
package m3

object EventBridge
