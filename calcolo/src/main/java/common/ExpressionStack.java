package common;

/**
 * Evaluator fed one token at a time. Multiplication and division are applied as soon as their
 * right operand arrives. Between parentheses the stack therefore holds only values alternating
 * with + and -, which are folded left to right when a closing parenthesis or EndExp arrives.
 * Capacity is MAX_LEN slots, and a longer pending sequence raises ArrayIndexOutOfBoundsException.
 */
class ExpressionStack {
	 
	 private final int MAX_LEN=100;
	 
	 
	private StackItem[] stack;
	
	private int head;
	
	ExpressionStack(){
		
		head=-1;
		
		stack=new StackItem[MAX_LEN];
	}
	
	/**
	 * Reads the top without removing it; after EndExp that is the result. Returns 0 if the top is
	 * not a Value.
	 */
	double pop() {
			
		if (stack[head] instanceof Value)
			return  (((Value) stack[head]).getValue());
		else
			return 0;
			
	}
	
	void push(StackItem sit) throws Exception {
		
		if (sit instanceof EndExp) {
			
			// The whole expression must start with a value. A parenthesis still open at the end
			// leaves a Parenth here or inside the sequence, and either is rejected.
			if (!(stack[0] instanceof Value))
				throw new Exception("Espressione errata");
			if (!(stack[head] instanceof Value))
				throw new Exception("Espressione errata");
			
			// scorro tutto lo stack ed eseguo le operazioni
			double tmpD=((Value) stack[0]).getValue();
			
			Operator tmpOp;
			
			//inizio ciclo
			for (int t=1;t<head;t=t+2) {
				
				//verifica se contiene un operatore poi un valore
				if (!(stack[t] instanceof Operator))
					throw new Exception("Espressione errata");
				if (!(stack[t+1] instanceof Value))
					throw new Exception("Espressione errata");
				
				tmpOp=(Operator) stack[t];
				if (tmpOp.getTipo()==2)	// +
					tmpD=tmpD+(((Value) stack[t+1]).getValue());
				else if (tmpOp.getTipo()==3)	// -
					tmpD=tmpD-(((Value) stack[t+1]).getValue());
				else 
					throw new Exception("Espressione errata");
				
			}
			head=0;
			stack[head]=new Value(tmpD); // lascia sullo stack il risultato
		
			
		}
		
		else if (sit instanceof Operator) {
			
			// aggiunge l'operatore sullo stack
			
			Operator op=(Operator) sit;
			// An operator needs a value on top, so a leading operator or two operators in a row
			// are rejected.
			if (head==-1)
				throw new Exception("Espressione errata");
			if (stack[head] instanceof Operator)
				throw new Exception("Espressione errata");
			if (stack[head] instanceof Value)
				stack[++head]=op;
			else
				throw new Exception("Espressione errata");
			
		}
		else if (sit instanceof Parenth) {
			// se e' tonda aperta aggiunge lo stack
			// se e' tonda chiusa esegue le operazioni
			Parenth par=(Parenth) sit;
			
			if (par.getTipo()==0) { // tonda aperta
				// A parenthesis right after a value is rejected: "2(3)" has no implied
				// multiplication.
				if (head!=-1 && stack[head] instanceof Value) //due valori di seguito
					throw new Exception("Espressione errata");
				else
					stack[++head]=par;
			}
			else if (par.getTipo()==1) { // tonda chiusa
				if (head==-1)
					throw new Exception("Espressione errata");
				if (stack[head] instanceof Value) {
					//ciclo di risoluzione in parentesi
					double tmpD;
					boolean trovatoA=false;
					int index=head-1;
					
					while ((!trovatoA)&&(index!=-1)) {
						
						if ((stack[index] instanceof Parenth)) {
							
							if (((Parenth) stack[index]).getTipo()==0) {
								
								trovatoA=true;
								
								if (!(stack[index+1] instanceof Value)) //subito lo valore
									throw new Exception("Espressione errata");
								
								tmpD=((Value) stack[index+1]).getValue();
								Operator tmpOp;
									
								for (int t=index+2;t<head;t=t+2) {
									
									//verifica se contiene un operatore poi un valore
									if (!(stack[t] instanceof Operator))
										throw new Exception("Espressione errata");
									if (!(stack[t+1] instanceof Value))
										throw new Exception("Espressione errata");
									
									tmpOp=(Operator) stack[t];
									
									if (tmpOp.getTipo()==2)	// +
										tmpD=tmpD+(((Value) stack[t+1]).getValue());
									else if (tmpOp.getTipo()==3)	// -
										tmpD=tmpD-(((Value) stack[t+1]).getValue());
									else 
										throw new Exception("Espressione errata");
									
								}
								//trovato parentesi aperta index
								//sostituisce il risultato nello stack
								if (index>0) {
									// Example "2*(3+4)": the inner 7 is pushed again with the * on
									// top, so the value branch collapses the stack to 14.
									if (stack[index-1] instanceof Operator) {
										Operator opp=(Operator) stack[index-1];
										if (opp.getPriorita()==0) { // * o /
											head=index-1;
											push(new Value(tmpD));
										}
										else {
											// Otherwise the result takes the slot of the open
											// parenthesis.
											head=index;
											stack[head]=new Value(tmpD);
										}
									
									}	
									else {
										head=index;
										stack[head]=new Value(tmpD);
									}
									
								}
								else {
									head=index;
									stack[head]=new Value(tmpD);
								}
								return;
							}
							else if(((Parenth) stack[index]).getTipo()==1) {
								throw new Exception("Espressione errata");
							}
									
						}
						index--;
					}
					//non e' stata trovata una parentesi
					throw new Exception("Espressione errata");
				}
				else
					throw new Exception("Espressione errata");
			}
		}
		else if (sit instanceof Value) {
			
			//aggiunge sullo stack se e' dopo un operator con priorita' 1 +
			// moltiplica se dopo un operator con priorita' 0 * /
						
			Value val=(Value) sit;
			
			 if (head==-1)
				 stack[++head]=val; // prime cose sullo stack 
			else if (stack[head] instanceof Value) 
				throw new Exception("Espressione errata");
			else if (stack[head] instanceof Parenth) {
				Parenth par=(Parenth) stack[head]; // prima cosa la parentesi
				if (par.getTipo()==0) 
					stack[++head]=val;
				else if (par.getTipo()==0) 
					throw new Exception("Espressione errata");
				else 
					throw new Exception("Espressione errata");
			}
			else if (stack[head] instanceof Operator) {
				
				Operator op=(Operator) stack[head];
					
				// Example "2+3*4" leaves 2, +, 12 on the stack. Division by zero yields Infinity
				// or NaN, as with any double, and throws no exception.
				if (op.getPriorita()==0) { // * o /
					
					if (stack[head-1] instanceof Value) {
						
						
						Value oldVal=(Value) stack[head-1];
						if (op.getTipo()==0) // *
							stack[--head]=new Value(oldVal.getValue()*val.getValue());
						else if (op.getTipo()==1) // /
							stack[--head]=new Value(oldVal.getValue()/val.getValue());
						else
							throw new Exception("Espressione errata");
						
						
					}
					else 
						throw new Exception("Espressione errata");
				}
				else if (op.getPriorita()==1) // + o -
					stack[++head]=val;
		  }
			
		}
		
	}
	
	
}
