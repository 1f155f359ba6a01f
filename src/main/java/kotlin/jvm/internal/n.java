/*
 * Base for property references whose equality, hashing and text rest on owner, name and signature.
 * A flag bit marks synthetic Java properties. For those, compute returns this object itself and
 * both getReflected and p throw, while other references defer to the superclass.
 */
package kotlin.jvm.internal;

public abstract class n extends b implements kotlin.reflect.g {
    public final boolean a;

    public n() {
        this.a = false;
    }

    // bit 2 of the flags marks a synthetic Java property
    public n(Object obj, Class cls, String str, String str2, int i10) {
        // Bit 1 of the flags goes to the superclass as a boolean, so for example flags 3 sets both
        // that boolean and a.
        super(obj, cls, str, str2, (i10 & 1) == 1);
        this.a = (i10 & 2) == 2;
    }

    public kotlin.reflect.b compute() {
        return this.a ? this : super.compute();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof n) {
            n nVar = (n) obj;
            // Another n is equal when owner, name and signature match and e.b accepts the two
            // bound receivers, while any other kotlin.reflect.g is compared against compute().
            return getOwner().equals(nVar.getOwner()) && getName().equals(nVar.getName()) && getSignature().equals(nVar.getSignature()) && com.unity3d.services.ads.gmascar.handlers.e.b(getBoundReceiver(), nVar.getBoundReceiver());
        } else if (obj instanceof kotlin.reflect.g) {
            return obj.equals(compute());
        } else {
            return false;
        }
    }

    public kotlin.reflect.b getReflected() {
        if (!this.a) {
            return (kotlin.reflect.g) super.getReflected();
        }
        throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
    }

    public int hashCode() {
        // The hash combines as (owner*31 + name)*31 + signature, so with hashes 1, 2 and 3 it is
        // 33*31+3 = 1026.
        return getSignature().hashCode() + ((getName().hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    public String toString() {
        kotlin.reflect.b compute = compute();
        // A synthetic property computes to itself, so it falls through to the fixed text that
        // names the property.
        if (compute != this) {
            return compute.toString();
        }
        StringBuilder builder = Jni.k.a("property ");
        builder.append(getName());
        builder.append(" (Kotlin reflection is not available)");
        return builder.toString();
    }

    public kotlin.reflect.g p() {
        if (!this.a) {
            return (kotlin.reflect.g) super.getReflected();
        }
        throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
    }
}
