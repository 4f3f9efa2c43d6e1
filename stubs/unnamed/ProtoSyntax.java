// Stand-in for Square Wire's com.squareup.wire.Syntax under the name the WearWidget*Proto files
// use; each constant hands on to Wire's.
package unnamed;

import com.squareup.wire.Syntax;

public enum ProtoSyntax {
    PROTO_2(Syntax.PROTO_2),
    PROTO_3(Syntax.PROTO_3);

    public final Syntax syntax;

    ProtoSyntax(Syntax syntax) {
        this.syntax = syntax;
    }
}
